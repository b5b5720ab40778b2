package org.ow2.proactive.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

    @TempDir
    Path dir;

    @Test
    void writesTheFourReports() throws Exception {
        Main.main(new String[]{"src/test/resources/tc.txt", "src/test/resources/tm.txt", dir.toString()});

        List<String> tcText = Files.readAllLines(dir.resolve("tc.txt"));
        assertEquals(4, tcText.size());
        assertEquals("1A2B3C4D05\t[0, 0, 0, 0, 0, 0, 0, 1]\t[1, 0, 0, 1]", tcText.get(0));
        List<String> tmText = Files.readAllLines(dir.resolve("tm.txt"));
        assertEquals(7, tmText.size());
        assertEquals("1a2b3c4d\t[0, 0, 0, 0, 0, 0, 0, 1]\t[0, 0, 0, 0, 0, 0, 0, 1]", tmText.get(1));
        assertTrue(Files.readString(dir.resolve("tc.html")).contains("2B000001"));
        assertTrue(Files.readString(dir.resolve("tm.html")).contains("1a2b3c4e00"));
    }
}
