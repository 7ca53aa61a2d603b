/*
 * Copies a jar entry by entry, rewriting class files so that any type name starting with
 * org/jetbrains/kotlin/ followed by one of the listed prefixes loses the org/jetbrains/kotlin/
 * part; other entries pass through byte for byte. args[0] is the input jar and args[1] the output.
 */
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * kotlin-parcelize-compiler is published for kotlin-compiler-embeddable, whose IntelliJ classes are
 * relocated under org/jetbrains/kotlin/; kotlin-maven-plugin runs the plain kotlin-compiler. This
 * rewrites the plugin jar's references back to the plain names: java Unrelocate.java in.jar out.jar
 */
public class Unrelocate {
    static final String[] PREFIXES = {"com/intellij/", "com/google/", "it/unimi/", "javax/inject/", "org/jdom/"};

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String prefix : PREFIXES) {
                    // For example org/jetbrains/kotlin/com/intellij/psi/PsiElement becomes
                    // com/intellij/psi/PsiElement, while org/jetbrains/kotlin/psi/KtFile stays as
                    // it is, since psi/ is not a listed prefix.
                    if (name.startsWith("org/jetbrains/kotlin/" + prefix)) {
                        return name.substring("org/jetbrains/kotlin/".length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // With flags 0 the writer keeps max stack and frames as read; renaming changes
                    // only names, so they stay valid.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A fresh ZipEntry carries only the name, so the original entry's time and extra
                // data are dropped; entries keep their input order.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
