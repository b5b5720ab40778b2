/*
 * Base for packet classes: holds binary content plus a header both as bits and as hex text, and
 * gives fixed answers for the remaining PacketUtilizationStandard getters. It leaves
 * getServiceType and getServiceSubType to subclasses such as TcPacketImpl.
 */
package org.ow2.proactive.data;

public abstract class PacketUtilizationStandardImpl implements PacketUtilizationStandard {

    /**
     * Fixed header field values written as bit arrays, e.g. three zero bits for the version number
     * and two one bits for grouping.
     */
    public static final int[] VERSION_NUMBER_FIELD = new int[] {0, 0, 0};

    public static final int VERSION_TYPE_FIELD = 0;

    public static final int Data_Header_Flag_FIELD = 1;

    public static final int[] Grouping_Flag_FIELD = new int[] {1, 1};

    /**
     * No setter here; subclasses assign it, as TcPacketImpl does.
     */
    protected long[] binaryContent;

    protected int[] binaryPacketHeader;

    protected String hexaPacketHeader;

    public long[] getBinaryContent() {
        return binaryContent;
    }

    public int[] getBinaryPacketHeader() {
        return binaryPacketHeader;
    }

    public void setBinaryPacketHeader(int[] binaryPacketHeader) {
        this.binaryPacketHeader = binaryPacketHeader;
    }

    public String getHexaPacketHeader() {
        return hexaPacketHeader;
    }

    public void setHexaPacketHeader(String hexaPacketHeader) {
        this.hexaPacketHeader = hexaPacketHeader;
    }

    /**
     * Returns null, unlike the int getters, so callers need a null check; getPusData does the
     * same.
     */
    public long[] getPacketData() {
        return null;
    }

    /**
     * Each of these int getters returns a new empty array on every call.
     */
    public int[] getPacketErrorControl() {
        return new int[0];
    }

    public int[] getPacketId() {
        return new int[0];
    }

    public int[] getPacketSequenceControl() {
        return new int[0];
    }

    public int[] getPacketLength() {
        return new int[0];
    }

    public int[] getPusSecondaryHeader() {
        return new int[0];
    }

    public long[] getPusData() {
        return null;
    }

    public int[] getApid() {
        return new int[0];
    }

    public int[] getSequenceCount() {
        return new int[0];
    }

    public int[] getProcessId() {
        return new int[0];
    }

    public int[] getPacketCategory() {
        return new int[0];
    }


}
