/*
 * TC packet read from tab-delimited records, with hex content taken from column index 2 and ack
 * flags from index 3 through AckFlagDecorator. DataAnalysis reads these two fields to match TC
 * packets with TM packets. Equals and hashCode use only these two fields, so service type, subtype
 * and binary content never affect equality.
 */
package org.ow2.proactive.data.tc;

import com.github.zenvavio.metadata.delimited.annotation.DelimitedField;
import com.github.zenvavio.metadata.delimited.annotation.DelimitedRecord;

import java.util.Arrays;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.ow2.proactive.data.PacketUtilizationStandardImpl;
import org.ow2.proactive.utils.decorator.AckFlagDecorator;

@DelimitedRecord(delimiter = "\t")
public class TcPacketImpl extends PacketUtilizationStandardImpl implements TcPacket {

    /**
     * DataAnalysis reads its first two characters for the hardware test and its first eight as the
     * header.
     */
    private  String hexaContent;

    /**
     * DataAnalysis sums and indexes entries 0 to 3.
     */
    private  int[] binaryAckFlag;

    protected int[] serviceType;

    protected int[] serviceSubType;

    @Override
    public long[] getBinaryContent() {
        return binaryContent;
    }

    public void setBinaryContent(long[] binaryContent) {
        this.binaryContent = binaryContent;
    }

    @DelimitedField(positionIndex = 2)
    public String getHexaContent() {
        return hexaContent;
    }

    public void setHexaContent(String hexaContent) {
        this.hexaContent = hexaContent;
    }

    @DelimitedField(positionIndex = 3 , decorator = AckFlagDecorator.class)
    public int[] getBinaryAckFlag() {
        return binaryAckFlag;
    }

    public void setBinaryAckFlag(int[] binaryAckFlag) {
        this.binaryAckFlag = binaryAckFlag;
    }

    @Override
    public int[] getServiceType() {
        return serviceType;
    }

    public void setServiceType(int[] serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public int[] getServiceSubType() {
        return serviceSubType;
    }

    public void setServiceSubType(int[] serviceSubType) {
        this.serviceSubType = serviceSubType;
    }

    @Override
    public int[] getSourceId() {
        return new int[0];
    }

    /**
     * Every pair compares as equal, so a stable sort keeps the existing order.
     */
    @Override
    public int compareTo(@NotNull TcPacket o) {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance never equals a TcPacketImpl; the
        // arrays are compared element by element.
        if (o == null || getClass() != o.getClass()) return false;
        TcPacketImpl tcPacket = (TcPacketImpl) o;
        return Objects.equals(hexaContent, tcPacket.hexaContent) && Arrays.equals(binaryAckFlag, tcPacket.binaryAckFlag);

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal packets share a hash.
        return 31 * Objects.hashCode(hexaContent) + Arrays.hashCode(binaryAckFlag);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "[hexadecimal content: " + this.hexaContent  + ", ack flag: " + Arrays.toString(binaryAckFlag)+ "]";
    }
}
