/*
 * Stand-in for the Oblatec ad SDK (no network): its log levels.
 */
package io.oblatec.sdk.common;

public enum LogLevel
{
    None, Info, Debug
}
