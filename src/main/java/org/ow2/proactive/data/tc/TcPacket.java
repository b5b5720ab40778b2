/*
 * Contract for comparable TC packets, with fixed header constants and a source id getter.
 */
package org.ow2.proactive.data.tc;

public interface TcPacket extends Comparable<TcPacket> {



    public static final int CCSDS_SECONDARY_HEADER_FLAG_FIELD = 0;

    public static final int[] PUS_VERSION_NUMBER_FIELD = new int[]{0, 0, 1};

    public int[] getSourceId();
}
