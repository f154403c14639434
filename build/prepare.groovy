// Runs in generate-sources (gmavenplus). Three jobs:
// 1. lays out the sources that are in the build under target/active-src: src/main/java less the files
//    named in build/pending.txt and in the README's "Left out of the build" section;
// 2. unpacks each AAR dependency and puts its classes.jar on the class paths in the AAR's own scope;
// 3. compiles src/main/res and the AARs' res with aapt2, links them and src/main/assets into target/resources.ap_ and
//    generates R for the app, its own library packages and every AAR package.
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
target.mkdirs()

// ---- 1. sources in the build
def excluded = [] as Set
def pending = new File(base, 'build/pending.txt')
if (pending.exists()) {
    pending.eachLine { l -> l = l.trim(); if (l && !l.startsWith('#')) excluded << l }
}
def readme = new File(base, 'README.md')
if (readme.exists()) {
    def inSection = false
    readme.eachLine { l ->
        if (l.startsWith('## ')) inSection = l.toLowerCase().contains('left out of the build')
        else if (inSection) (l =~ /`(src\/main\/java\/[^`]+)`/).each { excluded << it[1] }
    }
}
// Classes of files that have left the build must not linger: every build compiles from scratch.
new File(project.build.outputDirectory).deleteDir()
new File(target, 'maven-status').deleteDir() // so javac sees the emptied classes and compiles again
def src = new File(base, 'src/main/java')
def active = new File(target, 'active-src')
if (active.exists()) active.deleteDir()
int linked = 0
src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = 'src/main/java/' + src.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (excluded.contains(rel) || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
    def to = new File(active, rel.substring('src/main/java/'.length()))
    to.parentFile.mkdirs()
    try {
        Files.createLink(to.toPath(), f.toPath())
    } catch (Exception e) {
        Files.copy(f.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING)
    }
    linked++
}
log.info("sources in the build: ${linked}, left out: ${excluded.size()}")
def stubs = new File(base, 'stubs/java')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)

// ---- 2. AARs
def aapt2 = project.properties['aapt2']
def frameworkRes = project.properties['framework.res']
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.setAddedToClasspath(true)
jarHandler.setLanguage('java')
def aarRoot = new File(target, 'aar')
def libs = []

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.isDirectory()) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
}
def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("${cmd[0..1].join(' ')} failed:\n${out}")
    if (out.trim()) log.info(out.trim())
}

project.artifacts.each { a ->
    if (a.type != 'aar' && !(a.file?.name?.endsWith('.aar'))) return
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.baseVersion}")
    def done = new File(dir, '.unpacked')
    if (!done.exists()) {
        if (dir.exists()) dir.deleteDir()
        dir.mkdirs()
        unzip(a.file, dir)
        def cj = new File(dir, 'classes.jar')
        if (!cj.exists()) new ZipOutputStream(new FileOutputStream(cj)).close()
        // A library still compiled against the support library is rewritten to androidx, as
        // Android's build does with Jetifier.
        if (!a.groupId.startsWith('androidx') && !a.groupId.startsWith('com.google') &&
                new ZipFile(cj).withCloseable { z -> z.entries().toList().any { e ->
                    e.name.endsWith('.class') && new String(z.getInputStream(e).bytes, 'ISO-8859-1').contains('android/support/') } }) {
            def jetified = new File(dir, 'classes-jetified.jar')
            def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
            def processor = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null)
                    .createProcessor3(config, false, false, true, false, false, null)
            processor.transform([new com.android.tools.build.jetifier.processor.FileMapping(cj, jetified)] as Set, false)
            cj.delete()
            jetified.renameTo(cj)
        }
        def res = new File(dir, 'res')
        if (res.isDirectory() && res.list().length > 0) {
            run([aapt2, 'compile', '--dir', res, '-o', new File(dir, 'res.zip')])
        }
        done.text = ''
    }
    a.setFile(new File(dir, 'classes.jar'))
    a.setArtifactHandler(jarHandler)
    def manifest = new File(dir, 'AndroidManifest.xml')
    def m = manifest.exists() ? (manifest.text =~ /package\s*=\s*"([^"]+)"/) : null
    def pkg = m?.find() ? m.group(1) : ''
    libs << [dir: dir, pkg: pkg, res: new File(dir, 'res.zip')]
}

// ---- 3. resources
def appRes = new File(base, 'src/main/res')
def resOut = new File(target, 'res')
resOut.mkdirs()
def appZip = new File(resOut, 'app-res.zip')
appZip.delete()
def cmd = [aapt2, 'link', '-I', frameworkRes, '--manifest', new File(base, 'src/main/AndroidManifest.xml'),
           '--auto-add-overlay', '--no-version-vectors', '-o', new File(target, 'resources.ap_')]
libs.each { l -> if (l.res.exists()) cmd += ['-R', l.res] }
if (appRes.isDirectory()) {
    run([aapt2, 'compile', '--dir', appRes, '-o', appZip])
    cmd += ['-R', appZip]
}
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets]
def gen = new File(target, 'generated-sources/r')
if (gen.exists()) gen.deleteDir()
gen.mkdirs()
def symbols = new File(target, 'R.txt')
cmd += ['--output-text-symbols', symbols]
run(cmd)
// R classes, as Android's build makes them: the app package gets every symbol; each other package
// (the app's own library packages and each AAR's) gets the symbols its R.txt declares and those
// the sources name through it. (A copy of the whole table for each of ~100 packages would not
// compile in reasonable memory.)
def appPkg = 'com.melrotor.renlebex.app'
def table = [:]                                  // "type/name" -> [javaType, type, name, value]
symbols.eachLine { l ->
    def m = (l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/)
    if (m.find()) table[m.group(2) + '/' + m.group(3)] = [m.group(1), m.group(2), m.group(3), m.group(4)]
}
def wanted = [:]                                 // package -> set of "type/name"
project.properties['r.own.packages'].split(/[\s,:]+/).findAll { it }.each { wanted[it] = new HashSet() }
libs.each { l ->
    if (!l.pkg) return
    def set = wanted.computeIfAbsent(l.pkg) { new HashSet() }
    def rtxt = new File(l.dir, 'R.txt')
    if (rtxt.exists()) rtxt.eachLine { line ->
        def m = (line =~ /^int(?:\[\])? (\w+) (\w+) /)
        if (m.find()) set << (m.group(1) + '/' + m.group(2))
    }
}
wanted.remove(appPkg)
def scan = { File dir ->
    if (!dir.isDirectory()) return
    dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        def text = f.text
        def pm = (text =~ /(?m)^\s*package\s+([\w.]+)/)
        def own = []
        if (pm.find() && wanted.containsKey(pm.group(1))) own << pm.group(1)
        (text =~ /(?m)^\s*import\s+([\w.]+)\.R\s*;?\s*$/).each { if (wanted.containsKey(it[1])) own << it[1] }
        (text =~ /(?<![\w.])(?:([a-z][\w.]*)\.)?R\s*\.\s*(\w+)\s*\.\s*(\w+)/).each { m ->
            def key = m[2] + '/' + m[3]
            if (m[1]) { if (wanted.containsKey(m[1])) wanted[m[1]] << key }
            else own.each { wanted[it] << key }
        }
    }
}
scan(active)
scan(stubs)
def writeR = { String pkg, Collection entries ->
    def dir = new File(gen, pkg.replace('.', '/'))
    dir.mkdirs()
    def byType = new TreeMap()
    entries.each { e -> byType.computeIfAbsent(e[1]) { [] } << e }
    new File(dir, 'R.java').withWriter('UTF-8') { w ->
        w << "package ${pkg};\n\npublic final class R {\n"
        byType.each { t, es ->
            w << "  public static final class ${t} {\n"
            es.each { e -> w << "    public static final ${e[0]} ${e[2]} = ${e[3]};\n" }
            w << "  }\n"
        }
        w << "}\n"
    }
}
writeR(appPkg, table.values())
wanted.each { pkg, keys -> writeR(pkg, keys.collect { table[it] }.findAll { it }) }
project.addCompileSourceRoot(gen.path)
