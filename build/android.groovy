// Android's part of the build, run by gmavenplus in generate-sources:
// 1. unpacks every AAR dependency (classes.jar onto the class path, res/ for aapt, with the two aapt1 fixes);
// 2. copies src/main/java to target/src-main, leaving out the pom's exclusion list;
// 3. links the resources with Debian's aapt: R for the app and every library package, and the resources apk.
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def base = project.basedir
def aarRoot = new File(target, 'aar')
def resDirs = []
def packages = [] as LinkedHashSet

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        def zip = new ZipFile(a.file)
        zip.entries().each { e ->
            if (e.directory) return
            if (e.name == 'classes.jar' || e.name == 'AndroidManifest.xml' || e.name.startsWith('res/')) {
                def out = new File(dir, e.name)
                out.parentFile.mkdirs()
                out.bytes = zip.getInputStream(e).bytes
            }
        }
        zip.close()
        dir.mkdirs()
        def res = new File(dir, 'res')
        if (res.exists()) {
            res.eachFileRecurse { f ->
                if (!f.name.endsWith('.xml')) return
                def text = f.getText('UTF-8')
                def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                if (f.parentFile.name.startsWith('layout')) fixed = fixed.replace('"@id/', '"@+id/')
                if (fixed != text) f.setText(fixed, 'UTF-8')
            }
        }
    }
    def classes = new File(dir, 'classes.jar')
    a.file = classes.exists() ? classes : dir
    def handler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.language = 'java'
    a.artifactHandler = handler
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def m = manifest.text =~ /package="([^"]+)"/
        if (m.find()) packages << m.group(1)
    }
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) resDirs << res
}

// sources, less the exclusion list
def excludes = (session.userProperties['build.excludes'] ?: project.properties['build.excludes'] ?: '').split(/\s+/).findAll { it }.collect { it.trim() } as Set
def src = new File(base, 'src/main/java')
def copy = new File(target, 'src-main')
copy.deleteDir()
src.eachFileRecurse { f ->
    if (f.directory) return
    def rel = src.toPath().relativize(f.toPath()).toString()
    if (excludes.any { rel == it || rel.startsWith(it.endsWith('/') ? it : it + '/') }) return
    def out = new File(copy, rel)
    out.parentFile.mkdirs()
    out.bytes = f.bytes
}

// aapt
def gen = new File(target, 'generated-sources/r')
gen.deleteDir(); gen.mkdirs()
def stubRes = new File(base, 'stubs/res')
def extra = packages + ['demo.xm.com.libxmfunsdk', 'cn.jpush.client.android']
def cmd = ['aapt', 'package', '-f', '-m', '-J', gen.path, '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-S', new File(base, 'src/main/res').path]
if (stubRes.exists()) cmd += ['-S', stubRes.path]
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['--auto-add-overlay', '--extra-packages', extra.join(':'), '-I', project.properties['framework.res'],
        '-F', new File(target, 'resources.ap_').path]
def p = cmd.execute()
def err = new StringBuffer(), out = new StringBuffer()
p.consumeProcessOutput(out, err)
if (p.waitFor() != 0) {
    throw new IllegalStateException("aapt failed:\n" + err + out)
}

// the class path, for tools outside Maven
new File(target, 'classpath.txt').text = project.artifacts.collect { it.file.path }.join(File.pathSeparator)
