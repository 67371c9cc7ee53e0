/*
 * Compiles every path in the list file in one in-process javac run and prints only ERROR
 * diagnostics, one per line; the compile's boolean result is ignored, so the printed lines are the
 * whole report.
 */
import javax.tools.*;
import java.nio.file.*;
import java.util.*;

/** Compiles the listed sources and prints each error as path:line:col: message (src/build/excludes.py).
 *  Usage: java Diag.java CLASSPATH OUTDIR LISTFILE */
public class Diag {
    public static void main(String[] a) throws Exception {
        JavaCompiler c = ToolProvider.getSystemJavaCompiler();
        StandardJavaFileManager fm = c.getStandardFileManager(null, null, null);
        List<String> files = Files.readAllLines(Paths.get(a[2]));
        DiagnosticListener<JavaFileObject> l = d -> {
            if (d.getKind() != Diagnostic.Kind.ERROR) return;
            String p = d.getSource() == null ? "?" : d.getSource().toUri().getPath();
            System.out.println(p + ":" + d.getLineNumber() + ":" + d.getColumnNumber() + ": " + d.getMessage(null).replace('\n', ' '));
        };
        // -Xmaxerrs lifts javac's default cap of 100 errors; -proc:none skips annotation
        // processors.
        List<String> opts = List.of("-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
                "-cp", a[0], "-d", a[1]);
        c.getTask(null, fm, l, opts, null, fm.getJavaFileObjectsFromStrings(files)).call();
    }
}
