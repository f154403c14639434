// Runs in generate-sources (gmavenplus) after prepare.groovy. Makes target/kae/kotlin-android-extensions.jar,
// the compiler plugin behind kotlinx.android.synthetic, usable by the kotlin-maven-plugin of Kotlin 1.9:
// 1. the published jar targets kotlin-compiler-embeddable, so its references to the relocated
//    org.jetbrains.kotlin.com.intellij classes are pointed back at com.intellij (ASM);
// 2. its registrar only reports that the plugin is no longer supported, so build/kae/*.java, a registrar
//    that registers the same views extensions, is compiled against the plugin and the compiler and named
//    in the jar's service file instead.
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import javax.tools.ToolProvider
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

def dir = new File(project.build.directory, 'kae')
def version = project.properties['kotlin.version']
def published = new File(dir, "kotlin-android-extensions-${version}.jar")
def compiler = new File(dir, "kotlin-compiler-${version}.jar")
def sources = new File(project.basedir, 'build/kae').listFiles().findAll { it.name.endsWith('.java') }
def out = new File(dir, 'kotlin-android-extensions.jar')
def newest = ([published, new File(project.basedir, 'build/kae.groovy')] + sources)*.lastModified().max()
if (out.exists() && out.lastModified() >= newest) return

def relocated = 'org/jetbrains/kotlin/com/intellij/'
def remapper = new Remapper() {
    @Override
    String map(String name) { name.startsWith(relocated) ? name.substring('org/jetbrains/kotlin/'.length()) : name }
}
def remapped = new File(dir, 'remapped.jar')
def services = 'META-INF/services/org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar'
new ZipOutputStream(new FileOutputStream(remapped)).withCloseable { zos ->
    new ZipFile(published).withCloseable { zip ->
        zip.entries().each { e ->
            if (e.isDirectory() || e.name == services) return
            def bytes = zip.getInputStream(e).bytes
            if (e.name.endsWith('.class')) {
                def cw = new ClassWriter(0)
                new ClassReader(bytes).accept(new ClassRemapper(cw, remapper), 0)
                bytes = cw.toByteArray()
            }
            zos.putNextEntry(new ZipEntry(e.name))
            zos << bytes
            zos.closeEntry()
        }
    }
}

def classes = new File(dir, 'classes')
classes.deleteDir()
classes.mkdirs()
def javac = ToolProvider.getSystemJavaCompiler()
def rc = javac.run(null, null, null, '-nowarn', '-XDsuppressNotes', '-d', classes.path, '-cp', "${remapped}${File.pathSeparator}${compiler}",
        *sources*.path)
if (rc != 0) throw new RuntimeException('compiling the kotlin-android-extensions registrar failed')

def tmp = new File(dir, 'kotlin-android-extensions.tmp')
new ZipOutputStream(new FileOutputStream(tmp)).withCloseable { zos ->
    new ZipFile(remapped).withCloseable { zip ->
        zip.entries().each { e ->
            zos.putNextEntry(new ZipEntry(e.name))
            zos << zip.getInputStream(e).bytes
            zos.closeEntry()
        }
    }
    def names = []
    classes.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def name = classes.toPath().relativize(f.toPath()).toString().replace('\\', '/')
        zos.putNextEntry(new ZipEntry(name))
        zos << f.bytes
        zos.closeEntry()
        if (!name.contains('$')) names << name.replace('/', '.').replace('.class', '')
    }
    zos.putNextEntry(new ZipEntry(services))
    zos << names.join('\n') + '\n'
    zos.closeEntry()
}
out.delete()
tmp.renameTo(out)
log.info("kotlin-android-extensions plugin: ${out}")
