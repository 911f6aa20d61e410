/*
 * Static helpers for copying files and streams and for splitting a SQL script into statements.
 * Path and File copies end in the FileChannel copy, while raw streams go through a 1024-byte
 * buffer; each copy method closes the streams it is given. The parseSqlFile overloads only wrap
 * their source in a BufferedReader and share one parser, which closes that reader.
 */
package net.zenreno.englishtobanglamedicaldictionary.ui.utility;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.channels.FileChannel;

public class Helper {
    /**
     * Copies until read signals end of stream; the nested finally blocks close the output even if
     * flush fails, and the input even if closing the output fails.
     */
    public static void copyFile(InputStream inputStream, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } finally {
            try {
                if (out != null) {
                    try {
                        out.flush();
                    } finally {
                        out.close();
                    }
                }
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }
    }

    public static void copyFile(String fromPath, String toPath) throws IOException {
        copyFile(new File(fromPath), new File(toPath));
    }

    /**
     * Both arguments are statically FileInputStream and FileOutputStream, so Java picks the more
     * specific channel overload, not the buffered stream one. The input is then closed again in
     * finally, which has no effect on an already-closed FileInputStream.
     */
    public static void copyFile(File orginalFile, File newFile) throws IOException {
        FileInputStream in = new FileInputStream(orginalFile);
        try {
            copyFile(in, new FileOutputStream(newFile));
        } finally {
            in.close();
        }
    }

    public static void copyFile(FileInputStream fromFileIn, FileOutputStream toFile) throws IOException {

        FileChannel toChannel = toFile.getChannel();
        FileChannel fromChannel = fromFileIn.getChannel();

        try {
            fromChannel.transferTo(0, fromChannel.size(), toChannel);
        } finally {
            try {
                if (fromChannel != null)
                    fromChannel.close();
            } finally {
                if (toChannel != null)
                    toChannel.close();
            }
        }
    }

    public static String[] parseSqlFile(String filename) throws IOException {
        return parseSqlFile(new BufferedReader(new FileReader(filename)));
    }

    public static String[] parseSqlFile(InputStream inFile) throws IOException {
        return parseSqlFile(new BufferedReader(new InputStreamReader(inFile)));
    }

    public static String[] parseSqlFile(Reader inReader) throws IOException {
        return parseSqlFile(new BufferedReader(inReader));
    }

    public static String[] parseSqlFile(BufferedReader in) throws IOException {
        StringBuilder buf = new StringBuilder();
        String comment = null;
        for (String currentLine = null; (currentLine = in.readLine()) != null; ) {
            currentLine = currentLine.trim();
            if (comment == null) {
                if (currentLine.startsWith("/*")) {
                    if (!currentLine.endsWith("*/"))
                        comment = "/*";
                } else if (currentLine.startsWith("{")) {
                    if (!currentLine.endsWith("}"))
                        comment = "{";
                } else if (!(currentLine.startsWith("--") || currentLine.equals(""))) {
                    if (buf.length() > 0 && buf.charAt(buf.length() - 1) != ';')
                        buf.append(' ');
                    buf.append(currentLine);
                }
            } else if ((comment.equals("/*") && currentLine.endsWith("*/")) || (comment.equals("{") && currentLine.endsWith("}"))) {
                comment = null;
            }
        }
        in.close();
        return buf.toString().split(";");
    }
}
