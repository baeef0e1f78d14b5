// Does for Maven what the Android Gradle plugin does before compiling: puts each AAR's classes on the
// class path, links the app's and the libraries' resources with Debian's aapt into R classes and
// target/resources.ap_, and tells Robolectric where the manifest and those resources are.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def frameworkRes = project.properties['framework.res']

def unzip = { File zip, File dir ->
    def tmp = new File(dir.path + '.tmp')
    tmp.deleteDir()
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(tmp, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { out.bytes = it.bytes }
        }
    }
    tmp.renameTo(dir)
}

// aapt1 rejects some forms that aapt2 takes; the unpacked copies are rewritten once.
def adaptForAapt1 = { File res ->
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8')
        def fixed = text
        if (f.parentFile.name.startsWith('values')) {
            fixed = fixed.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                         .replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
                         .replaceAll(/<attr\s+format="[^"]*"(\s+name="android:[^"]+")/, '<attr$1')
        } else if (f.parentFile.name.startsWith('layout')) {
            fixed = fixed.replace('"@id/', '"@+id/')
        }
        if (fixed != text) f.setText(fixed, 'UTF-8')
    }
}

def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.addedToClasspath = true
def libraries = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        unzip(a.file, dir)
        def res = new File(dir, 'res')
        if (res.exists()) adaptForAapt1(res)
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = aarHandler
    def res = new File(dir, 'res')
    def rTxt = new File(dir, 'R.txt')
    if ((res.exists() && res.list().length > 0) || (rTxt.exists() && rTxt.length() > 0)) {
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        libraries << [res: res, pkg: pkg]
    }
}

// Debian's aapt knows no navigation resources: the graphs are linked as xml resources and R gets a
// navigation class with the same ids.
def appRes = new File(target, 'res-app')
appRes.deleteDir()
new File(base, 'src/main/res').eachFileRecurse { f ->
    if (f.directory) return
    def rel = f.parentFile.name == 'navigation' ? "xml/${f.name}" : f.path.substring(new File(base, 'src/main/res').path.length() + 1)
    def out = new File(appRes, rel)
    out.parentFile.mkdirs()
    if (f.name.endsWith('.xml')) out.setText(f.getText('UTF-8').replace('@navigation/', '@xml/'), 'UTF-8')
    else Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING)
}

def gen = new File(target, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path, '-I', frameworkRes,
           '-J', gen.path, '-F', apk.path, '-S', appRes.path]
libraries.each { if (it.res.exists()) cmd += ['-S', it.res.path] }
def extra = libraries*.pkg.unique().findAll { it != 'com.obrodex.pedometr' }
if (extra) cmd += ['--extra-packages', extra.join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + err)

def rJava = new File(gen, 'com/obrodex/pedometr/R.java')
def xmlClass = (rJava.text =~ /(?s)public static final class xml \{(.*?)\n    \}/)
def navIds = new File(base, 'src/main/res/navigation').list()*.replace('.xml', '')
def navFields = xmlClass.find() ? xmlClass.group(1).readLines().findAll { l -> navIds.any { l.contains(" int ${it}=") } } : []
def text = rJava.text
rJava.text = text.substring(0, text.lastIndexOf('}')) +
        "    public static final class navigation {\n" + navFields.join('\n') + "\n    }\n}\n"
project.addCompileSourceRoot(gen.path)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=com.obrodex.pedometr\n"
