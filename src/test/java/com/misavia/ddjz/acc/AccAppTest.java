/*
 * Checks, on the application Robolectric creates, that startup has made the photo folder,
 * registered the app with xUtils, set up the share API and loaded a 24-character app key.
 */
package com.misavia.ddjz.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.misavia.ddjz.acc.jmsg.Jutil;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

/**
 * JobTest sets xUtils' application to this test's application before the check, so x.app() is
 * compared with the current one.
 */
public class AccAppTest extends JobTest {

    @Test
    public void applicationStartsWithItsFoldersLibrariesAndSdks() {
        AccApp app = (AccApp) RuntimeEnvironment.getApplication();
        assertTrue(new File(AccApp.appFilesPhoto).isDirectory());
        assertEquals(app, x.app());
        assertNotNull(AccApp.mShareAPI);
        assertEquals(24, Jutil.getAppKey().length());
    }
}
