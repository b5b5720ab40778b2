/*
 * Checks a map of TC packets against a map of TM packets, both keyed by integer, using each
 * packet's hex content, ack flags and service subtype. Content starting with "10" marks a hardware
 * packet, which is listed on the TM side and skipped on the TC side. Other TC packets are matched
 * to the TM packets sharing their first eight hex digits, lowercased, then judged by count or by
 * subtype order. Keys are reported plus one, so key 4 is reported as 5.
 */
package org.ow2.proactive.analysis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.ow2.proactive.data.tc.TcPacketImpl;
import org.ow2.proactive.data.tm.TmPacketImpl;

public class DataAnalysis {

    Map<Integer, TcPacketImpl> tc_data;
    Map<Integer, TmPacketImpl> tm_data;

    /**
     * Reported keys of failing TC packets from the latest check; null before either check runs.
     */
    List<Integer> faultyTc;

    /**
     * Keeps both maps by reference; the raw types assume Integer keys mapped to TcPacketImpl and
     * TmPacketImpl.
     */
    public DataAnalysis(Map tc_data, Map tm_data) {
        this.tc_data = tc_data;
        this.tm_data = tm_data;
    }

    /**
     * Check the existence of service 10 (hardware); return tm number or -1 if service 10 doesn't exist
     */
    public int checkFirstHardwareTmPacket() {

        // Returns on the first match in the map's iteration order; content shorter than two
        // characters throws.
        for (Map.Entry<Integer, TmPacketImpl> entry : tm_data.entrySet()) {
            if (entry.getValue().getHexaContent().substring(0, 2).equals("10")) {
                return entry.getKey() + 1;
            }
        }

        return -1;
    }

    /**
     * Check list of service 10 (hardware)
     */
    public List checkAllHardwareTmPacket() {
        List<Integer> hardwareTm = new ArrayList<>();

        for (Map.Entry<Integer, TmPacketImpl> entry : tm_data.entrySet()) {
            if (entry.getValue().getHexaContent().substring(0, 2).equals("10")) {
                hardwareTm.add(entry.getKey() + 1);
            }
        }

        return hardwareTm;
    }

    /**
     * check if all tc packets have corresponding tm packets
     */
    public List isAllTmPacketExist() {

        // Removals below act on this copy, leaving tc_data unchanged.
        Map<Integer, TcPacketImpl> tc_data_copy = new HashMap<>(tc_data);
        Map<String, List<TmPacketImpl>> groupedTmByHeader = groupingTmByHeader();

        faultyTc = new ArrayList<>();

        Iterator<Map.Entry<Integer, TcPacketImpl>> tc_iterator = tc_data_copy.entrySet().iterator();
        while (tc_iterator.hasNext()) {
            Map.Entry<Integer, TcPacketImpl> tc_entry = tc_iterator.next();

            // Hardware TC packets are dropped without being checked or reported.
            if (tc_entry.getValue().getHexaContent().substring(0, 2).equals("10")) {
                tc_iterator.remove();
                continue;
            }

            // Same key form as groupingTmByHeader; content shorter than eight characters throws.
            String header = tc_entry.getValue().getHexaContent().substring(0, 8).toLowerCase();

            int nbrOfTmAcceptancePacket = 0;

            // Counts the ones in the first four ack flags, e.g. [1,0,0,1] expects two TM packets;
            // the array needs at least four entries.
            for (int i = 0; i < 4; i++) {
                nbrOfTmAcceptancePacket = nbrOfTmAcceptancePacket + tc_entry.getValue().getBinaryAckFlag()[i];
            }

            if (groupedTmByHeader.containsKey(header)) {

                // Compared with the whole group size, e.g. three TM packets against an expected
                // two marks the TC faulty.
                if (groupedTmByHeader.get(header).size() != nbrOfTmAcceptancePacket) {
                    faultyTc.add(tc_entry.getKey() + 1);

                    tc_iterator.remove();
                }
            } else {
                faultyTc.add(tc_entry.getKey() + 1);

                tc_iterator.remove();
            }

        }

        return faultyTc;
    }

    /**
     * Groups TM packets by their header, the first 8 hex digits in lower case as on the TC side;
     * each list keeps the map's iteration order.
     */
    private Map<String, List<TmPacketImpl>> groupingTmByHeader() {

        Map<String, List<TmPacketImpl>> groupedTmByHeader = new HashMap<>();

        for (Map.Entry<Integer, TmPacketImpl> entry : tm_data.entrySet()) {
            TmPacketImpl tm_packet = entry.getValue();
            String header = tm_packet.getHexaContent().substring(0, 8).toLowerCase();
            if (!groupedTmByHeader.containsKey(header)) {
                groupedTmByHeader.put(header, new LinkedList<>());
            }
            groupedTmByHeader.get(header).add(tm_packet);
        }

        return groupedTmByHeader;
    }

    /**
     * Pairs ack flags, from index 3 down to 0, with serviceSubType index j, from 7 down by two
     * (flag 3 with 7, flag 1 with 3); each set flag must be met by the next TM packet in the group
     * having 1 there. Example: flags [0,1,0,1] check packet 0 at index 7, skip flag 2, then check
     * packet 1 at index 3.
     */
    public List checkTmPacketTypeAndOrder() {

        Map<Integer, TcPacketImpl> tc_data_copy = new HashMap<>(tc_data);
        Map<String, List<TmPacketImpl>> groupedTmByHeader = groupingTmByHeader();

        faultyTc = new ArrayList<>();

        Iterator<Map.Entry<Integer, TcPacketImpl>> tc_iterator = tc_data_copy.entrySet().iterator();

        while (tc_iterator.hasNext()) {
            Map.Entry<Integer, TcPacketImpl> tc_entry = tc_iterator.next();

            if (tc_entry.getValue().getHexaContent().substring(0, 2).equals("10")) {
                tc_iterator.remove();
                continue;
            }

            String header = tc_entry.getValue().getHexaContent().substring(0, 8).toLowerCase();
            if (groupedTmByHeader.containsKey(header)) {

                int i = 3;
                int indexTm = 0;
                int j = 7;
                boolean ret = true;

                int maxIndexTm = groupedTmByHeader.get(header).size();

                // The loop also ends once the group is used up, so leftover set flags or surplus
                // TM packets leave ret true.
                while (i >= 0 && ret == true && indexTm < maxIndexTm) {

                    if (tc_entry.getValue().getBinaryAckFlag()[i] == 1) {

                        if (groupedTmByHeader.get(header).get(indexTm) != null) {

                            // The subtype array needs at least eight entries for j to reach 7.
                            int[] tmServiceSubType = groupedTmByHeader.get(header).get(indexTm).getServiceSubType();

                            if (tmServiceSubType[j] == 1) {
                                i--;
                                j = j - 2;
                                indexTm++;
                            } else {
                                ret = false;
                            }
                        } else {
                            ret = false;
                        }
                    } else {
                        i--;
                        j = j - 2;
                    }
                }

                // A set flag met a TM packet without the matching subtype bit, or a null entry.
                if (ret == false) {

                    faultyTc.add(tc_entry.getKey() + 1);

                    tc_iterator.remove();

                }

            } else {

                faultyTc.add(tc_entry.getKey() + 1);

                tc_iterator.remove();

            }
        }

        return faultyTc;
    }

}
