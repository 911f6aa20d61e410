/*
 * Plain JUnit tests of Helper's file copy and SQL script parsing, run without the Android runtime
 * on files in a temporary folder.
 */
package net.zenreno.englishtobanglamedicaldictionary.ui.utility;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HelperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void copiedFileArrivesWhole() throws Exception {
        byte[] content = new byte[3000];
        // Bytes run 0 to 255 and then wrap round, so a copy that drops, repeats or reorders any
        // part differs from the original.
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) i;
        }
        File original = folder.newFile();
        Files.write(original.toPath(), content);
        File copy = new File(folder.getRoot(), "copy");
        Helper.copyFile(original, copy);
        assertArrayEquals(content, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void sqlScriptSplitsIntoStatementsWithoutComments() throws Exception {
        String script = "-- the words\n"
                + "CREATE TABLE words (id INTEGER, english TEXT);\n"
                + "\n"
                + "/* a comment\n"
                + "   over lines */\n"
                + "{ a block\n"
                + "  over lines }\n"
                + "INSERT INTO words\n"
                + "VALUES (1, 'Fever');\n";
        assertArrayEquals(new String[]{"CREATE TABLE words (id INTEGER, english TEXT)",
                        "INSERT INTO words VALUES (1, 'Fever')"},
                Helper.parseSqlFile(new StringReader(script)));
    }
}
