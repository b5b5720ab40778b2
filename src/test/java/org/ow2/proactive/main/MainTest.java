/*
 * Runs Main from start to end on the test resources, with a temporary output folder. It checks the
 * line counts and sample lines of the two text reports, and the ids marked red in the two HTML
 * reports. It also checks that a missing output folder raises OutputFormatException.
 */
package org.ow2.proactive.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.ow2.proactive.exception.OutputFormatException;

class MainTest {

    /**
     * The opening of a table cell that the HTML reports use to highlight a row.
     */
    private static final String RED = "<td bgcolor=\"red\">";

    @TempDir
    Path dir;

    private void run(String outputFolder) throws Exception {
        Main.main(new String[]{"src/test/resources/tc.txt", "src/test/resources/tm.txt", outputFolder});
    }

    /**
     * Keeps only the lines that start with the red cell and cuts out the text up to the first
     * closing tag. For example, a line starting <td bgcolor="red">2</td> gives "2".
     */
    private List<String> redIds(String report) throws Exception {
        return Files.readAllLines(dir.resolve(report)).stream().filter(line -> line.startsWith(RED))
                .map(line -> line.substring(RED.length(), line.indexOf("</td>"))).collect(Collectors.toList());
    }

    @Test
    void writesTheFourReports() throws Exception {
        run(dir.toString());

        List<String> tcText = Files.readAllLines(dir.resolve("tc.txt"));
        assertEquals(4, tcText.size());
        // Each line of the TC text report holds the hex content, the service type bits and the ack
        // flags, separated by tabs.
        assertEquals("1A2B3C4D05\t[0, 0, 0, 0, 0, 0, 0, 1]\t[1, 0, 0, 1]", tcText.get(0));
        List<String> tmText = Files.readAllLines(dir.resolve("tm.txt"));
        assertEquals(7, tmText.size());
        assertEquals("1a2b3c4d\t[0, 0, 0, 0, 0, 0, 0, 1]\t[0, 0, 0, 0, 0, 0, 0, 1]", tmText.get(1));
        // Main passes [4, 2, 4], yet each faulty id is expected red only once, in order 2 then 4.
        assertEquals(List.of("2", "4"), redIds("tc.html"));
        assertEquals(List.of("6"), redIds("tm.html"));
    }

    @Test
    void missingOutputFolderGivesOutputFormatException() {
        // The folder is never created, so writing the first report fails.
        assertThrows(OutputFormatException.class, () -> run(dir.resolve("missing").toString()));
    }
}
