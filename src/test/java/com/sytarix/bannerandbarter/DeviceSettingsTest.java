package com.sytarix.bannerandbarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityNodeInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: the device settings from the title's Settings (AccountActivity in settings mode), kept in device_settings_v1. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
    /** Picks section in the settings' section list and waits until its first setting shows. */
    private static void open(AccountHost account, String section, String setting) {
        account.click(section);
        account.settleUntil(() -> account.texts().contains(setting));
        assertTrue(section + " " + account.texts(), account.texts().contains(setting));
    }

    /** A value as device_settings_v1 holds it. */
    private static String stored(AccountHost account, String key) {
        Properties values = new Properties();
        try (FileInputStream in = new FileInputStream(new File(account.activity.getFilesDir(), "datastore/device_settings_v1.preferences_pb"))) {
            values.load(in);
        } catch (IOException notYet) {
            return null;
        }
        return values.getProperty(key);
    }

    @Test
    public void everySectionOpensAndEachKindOfControlSaves() {
        AccountHost account = AccountHost.start("settings");
        open(account, "Controls", "Edge pan");
        open(account, "Accessibility", "High contrast");

        open(account, "Display", "Graphics quality");
        account.click("Auto");
        account.click("High");
        account.settleUntil(() -> account.texts().contains("High"));
        account.click("100 percent");
        account.click("115 percent");
        account.settleUntil(() -> account.texts().contains("115 percent") && !account.texts().contains("130 percent"));

        open(account, "Audio", "Master volume");
        account.perform("", AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        account.settleUntil(() -> account.texts().contains("90%"));

        open(account, "Notifications", "Quiet hours start");
        account.type("Quiet hours start", "25:00");
        account.settleUntil(() -> account.texts().contains("Use 24-hour time, HH:mm"));
        assertTrue(account.texts().contains("Use 24-hour time, HH:mm"));
        account.type("Quiet hours start", "22:30");
        account.settleUntil(() -> "s:22:30".equals(stored(account, "notifications.quiet_hours.start")));

        open(account, "Device", "Analytics");
        account.click("Not set");
        account.click("Allow");
        account.settleUntil(() -> account.texts().contains("Allow") && !account.texts().contains("Decline"));
        account.click("Reset section");
        account.click("Reset");
        account.settleUntil(() -> !account.texts().contains("Allow"));
        assertEquals(account.texts().toString(), 2, java.util.Collections.frequency(account.texts(), "Not set"));

        // Opened again, the settings read back what was stored.
        AccountHost again = AccountHost.start("settings");
        open(again, "Display", "Graphics quality");
        assertTrue(again.texts().toString(), again.texts().contains("High") && again.texts().contains("115 percent"));
        open(again, "Audio", "Master volume");
        assertTrue(again.texts().toString(), again.texts().contains("90%"));
        open(again, "Notifications", "Quiet hours start");
        assertEquals("22:30", again.field("Quiet hours start"));
    }
}
