package org.ow2.proactive.data.tm;

/**
 * Telemetry packet. Field accessors return int arrays. The constants are fixed field values shared
 * by every implementation.
 */
public interface TmPacket extends Comparable<TmPacket> {

    public static final int FIRST_SPARE_FIELD = 0;
    public static final int[] PUS_VERSION_NUMBER_FIELD = new int[] {0, 0, 1};
    public static final int[] SECOND_SPARE_FIELD = new int[] {0, 0, 0, 0};


    /**
     * Destination ID field in the packet's Data Field Header
     */
    public int[] getDestinationId();


    /**
     * Packet's time stamp field
     */
    public int[] getTime();


    /**
     * Packet's time status field in the packet secondary header
     */
    public int[] getTimeStatus();
}
