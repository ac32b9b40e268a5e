/*
 * Stand-in for the Oblatec ad SDK (no network): where an icon or a banner ad stands.
 */
package io.oblatec.sdk;

public class AdPosition
{

    public enum IconPosition
    {
        TopLeft, TopCenter, TopRight, CenterLeft, Centered, CenterRight, BottomLeft, BottomCenter, BottomRight
    }

    public enum BannerPosition
    {
        TopCenter, BottomCenter
    }

}
