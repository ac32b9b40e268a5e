package com.elsarix.extension.admob.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.FREContext;
import com.elsarix.test.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android classes, so the test runs on the JVM without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class PangleTest
{

    @Test
    public void versionAndSupport() throws Exception
    {
        FREContext context = new PangleExtension().createContext( null );
        assertEquals( "6.2.0.7", Host.call( context, "version" ).getAsString() );
        assertTrue( Host.call( context, "isSupported" ).getAsBool() );
    }

}
