import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CliqueDecisionTest {

    @TempDir
    Path dir;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Kept so that restoreOutput can put the real stream back after each test.
     */
    private final PrintStream stdout = System.out;

    @BeforeEach
    void captureOutput() {
        // Autoflush makes printed text reach the buffer as it is written.
        System.setOut(new PrintStream(out, true));
    }

    @AfterEach
    void restoreOutput() {
        System.setOut(stdout);
    }

    private String graph(String edges) throws IOException {
        // Each test gets its own temporary directory, so reusing one file name does not carry
        // graphs between tests.
        Path file = dir.resolve("graph.txt");
        Files.writeString(file, edges);
        return file.toString();
    }

    private String decide(String fileName, int k) {
        // Cleared on every call, so the second decide in a test returns only its own answer, not
        // both answers joined.
        out.reset();
        CliqueDecision.decide(fileName, k);
        // Trimmed so that a trailing line break does not affect the comparison.
        return out.toString().trim();
    }

    @Test
    void mainAnswersForFileAndK() throws IOException {
        CliqueDecision.main(new String[] { graph("1 2\n2 3\n1 3\n"), "3" });
        assertEquals("yes", out.toString().trim());
    }

    // The decide job: the largest clique answers yes, one more answers no.
    @Test
    void searchFindsLargestCliqueAndNoLarger() throws IOException {
        // A triangle 1-2-3 and a K4 4-5-6-7, joined by the path 3-8-4.
        String file = graph("1 2\n2 3\n1 3\n3 8\n8 4\n"
                + "4 5\n4 6\n4 7\n5 6\n5 7\n6 7\n");
        assertEquals("yes", decide(file, 4));
        assertEquals("no", decide(file, 5));
    }

    @Test
    void readingIgnoresExtraTokensAndStoresBothDirections() throws IOException {
        // Written as a cycle, the triangle is only found when each edge is stored both ways.
        assertEquals("yes", decide(graph("1 2 extra\n2 3\n3 1\n"), 3));
    }

    @Test
    void missingFileGivesNoAnswer() {
        String file = dir.resolve("absent.txt").toString();
        assertThrows(UncheckedIOException.class, () -> decide(file, 0));
        // A missing file must fail before anything is printed, so the buffer stays empty.
        assertEquals("", out.toString());
    }
}
