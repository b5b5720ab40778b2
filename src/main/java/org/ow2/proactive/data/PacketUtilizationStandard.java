/*
 * Read-only view of a packet's parts, from binary content and header through error control, ids,
 * length and PUS secondary header to service type and subtype, as int or long arrays;
 * Serializable, so it works with Java serialization.
 */
package org.ow2.proactive.data;

import java.io.Serializable;

public interface PacketUtilizationStandard extends Serializable {

    public long[] getBinaryContent();

    public int[] getBinaryPacketHeader();

    public long[] getPacketData();

    public int[] getPacketErrorControl();

    public int[] getPacketId();

    public int[] getPacketSequenceControl();

    public int[] getPacketLength();

    public int[] getPusSecondaryHeader();

    public long[] getPusData();

    public int[] getApid();

    public int[] getSequenceCount();

    public int[] getProcessId();

    public int[] getPacketCategory();

    public int[] getServiceType();

    public int[] getServiceSubType();


}
