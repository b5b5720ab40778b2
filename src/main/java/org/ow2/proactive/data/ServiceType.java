/*
 * Lists service numbers with short descriptions; the number is a public final field, while the
 * description is private.
 */
package org.ow2.proactive.data;

/**
 * This class is responsible to present service type packet utilization standard
 */
public enum ServiceType {

    SERVICE_1(1, "Telecommand verification service."),
    SERVICE_3(3, "Housekeeping & diagnostic data reporting service."),
    SERVICE_11(11, "On-board operations scheduling service."),
    SERVICE_13(13, "Large Data Transfer service."),
    SERVICE_15(15, "Onboard storage and retrieval service."),
    SERVICE_128(128, "INMS Payload."),
    SERVICE_129(129, "FIPEX Payload."),
    SERVICE_130(130, "MNLP Payload.");

    /**
     * E.g. SERVICE_130 holds 130; the numbers skip values, so ordinal() differs from this field.
     */
    public final int serviceType;

    private String desc;

    ServiceType(int serviceType, String desc) {
        this.serviceType = serviceType;
        this.desc = desc;
    }

}
