/*
 * Holds one telemetry packet that ZenvaVio maps from a tab-separated line: the hex content and the
 * service type and sub type columns fill the fields through their annotated getters, the last two
 * through their decorators. The bit array is set afterwards through setBinaryContent. Equality and
 * hashing look only at the three mapped fields. Destination id, time and time status are not
 * mapped and come back empty.
 */
package org.ow2.proactive.data.tm;

import com.github.zenvavio.metadata.delimited.annotation.DelimitedField;
import com.github.zenvavio.metadata.delimited.annotation.DelimitedRecord;

import java.util.Arrays;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.ow2.proactive.data.PacketUtilizationStandardImpl;
import org.ow2.proactive.utils.decorator.ServiceSubTypeDecorator;
import org.ow2.proactive.utils.decorator.ServiceTypeDecorator;

/**
 * One packet per tab-separated line, mapped by ZenvaVio using the positionIndex on each annotated
 * getter. binaryContent is inherited from PacketUtilizationStandardImpl.
 */
@DelimitedRecord(delimiter = "\t")
public class TmPacketImpl extends PacketUtilizationStandardImpl implements TmPacket {


    private String hexaContent;
    protected int[] serviceType;
    protected int[] serviceSubType;

    public TmPacketImpl() {
    }

    /**
     * Returns the inherited array itself, so a caller's changes to it show in this packet.
     */
    @Override
    public long[] getBinaryContent() {
        return binaryContent;
    }


    public void setBinaryContent(long[] binaryContent) {
        this.binaryContent = binaryContent;
    }

    @DelimitedField(positionIndex = 7)
    public String getHexaContent() {
        return hexaContent;
    }


    public void setHexaContent(String hexaContent) {
        this.hexaContent = hexaContent;
    }

    @DelimitedField(positionIndex = 5, decorator = ServiceTypeDecorator.class)
    @Override
    public int[] getServiceType() {
        return serviceType;
    }


    public void setServiceType(int[] serviceType) {
        this.serviceType = serviceType;
    }

    @DelimitedField(positionIndex = 4, decorator = ServiceSubTypeDecorator.class)
    @Override
    public int[] getServiceSubType() {
        return serviceSubType;
    }


    public void setServiceSubType(int[] serviceSubType) {
        this.serviceSubType = serviceSubType;
    }


    /**
     * Destination ID field in the packet's Data Field Header
     */
    @Override
    public int[] getDestinationId() {
        // A new zero-length array on each call, whatever the packet content.
        return new int[0];
    }


    /**
     * Packet's time stamp field
     */
    @Override
    public int[] getTime() {
        return new int[0];
    }


    /**
     * Packet's time status field in the packet secondary header
     */
    @Override
    public int[] getTimeStatus() {
        return new int[0];
    }

    @Override
    public int compareTo(@NotNull TmPacket o) {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an object of exactly this class can be equal. binaryContent is left out, so packets
        // with the same hex and service arrays are equal.
        if (o == null || getClass() != o.getClass()) return false;
        TmPacketImpl tmPacket = (TmPacketImpl) o;
        // Arrays.equals compares the service arrays element by element, and two null arrays count
        // as equal.
        return Objects.equals(hexaContent, tmPacket.hexaContent) && Arrays.equals(serviceType, tmPacket.serviceType) && Arrays.equals(serviceSubType, tmPacket.serviceSubType);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode keeps the hash in step with the element-wise equals above, so equal
        // packets hash alike.
        return Objects.hash(hexaContent, Arrays.hashCode(serviceType), Arrays.hashCode(serviceSubType));
    }
}
