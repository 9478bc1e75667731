/*
 * Tests how the server instance name is resolved: taken from a system property when one is set,
 * kept after the first lookup, and otherwise built from a network interface's hardware address.
 */
package com.cydalia.osb.performance;

import static org.junit.Assert.assertEquals;

import java.net.NetworkInterface;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

public class ServerTest {

	@Before
	public void reset() {
		// Clears the cached name so each test starts with a fresh lookup.
		Server.INSTANCE_NAME = null;
		System.clearProperty(Server.SYSTEM_PROPERTY_INSTANCE_NAME);
	}

	@Test
	public void weblogicNameIsReturnedAndKept() {
		System.setProperty(Server.SYSTEM_PROPERTY_INSTANCE_NAME, "osb_server1");
		assertEquals("osb_server1", Server.getServerInstanceName());
		System.setProperty(Server.SYSTEM_PROPERTY_INSTANCE_NAME, "osb_server2");
		// The second value is ignored because the first result stays cached.
		assertEquals("osb_server1", Server.getServerInstanceName());
	}

	@Test
	public void hardwareAddressWithoutWeblogicName() throws Exception {
		String expected = null;
		for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			byte[] address = ni.getHardwareAddress();
			if (ni.isUp() && !ni.isLoopback() && address != null) {
				StringBuilder hex = new StringBuilder();
				for (byte b : address) {
					// Masking with 0xFF turns each signed byte into its unsigned value before hex
					// conversion.
					hex.append(Integer.toHexString(0xFF & b));
				}
				expected = hex.toString().toUpperCase();
				break;
			}
		}
		assertEquals(expected, Server.getServerInstanceName());
	}
}
