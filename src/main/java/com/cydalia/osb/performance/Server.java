/*
 * Resolves a name for the running server and caches it in a static field: the weblogic.Name
 * property when set, otherwise the hex hardware address of the first up, non-loopback interface
 * that has one.
 */
package com.cydalia.osb.performance;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class Server {

	public final static String SYSTEM_PROPERTY_INSTANCE_NAME = "weblogic.Name";

	/**
	 * Stays null, so the lookup repeats on the next call, when neither the property nor a suitable
	 * interface is found.
	 */
	public static String INSTANCE_NAME = null;

	public static String getServerInstanceName() {
		String instanceName = null;

		if (INSTANCE_NAME == null) {
			instanceName = System.getProperty(SYSTEM_PROPERTY_INSTANCE_NAME);

			if(instanceName == null){
				// no WebLogic instance name: use the hardware address of the first active non-loopback interface
				try {
					Enumeration<NetworkInterface> interfaces= null;

					for ( interfaces = NetworkInterface.getNetworkInterfaces();  interfaces.hasMoreElements(); ) {
						NetworkInterface ni = interfaces.nextElement();
						if (ni.isUp() && (ni.isLoopback() == false) ) {
							byte[] hardwareAddress = ni.getHardwareAddress();
							if (hardwareAddress == null) {
								continue;
							}
							StringBuffer localAddress = new StringBuffer();
							for (byte b : hardwareAddress) {
								// Hex digits are not zero-padded, so bytes 0x0A,0x1B give "a1b",
								// uppercased to "A1B".
								localAddress.append(Integer.toHexString(0xFF & b));
							}
							INSTANCE_NAME = localAddress.toString().toUpperCase();
							break;
						}
					}
				} catch (SocketException e) {
					// Returned without caching, so a later call tries again.
					return "N/A";
				}
			}else{
				INSTANCE_NAME = instanceName;
			}
			
		}
		return INSTANCE_NAME;
	}
}
