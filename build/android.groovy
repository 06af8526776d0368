// Runs in 'initialize' via gmavenplus:execute, which resolves the test scope first, so
// project.artifacts already holds every dependency, AARs included. Steps:
//  1 unpack each AAR once to target/aar/<g>/<a>-<v>/ (res/ values adapted to aapt v1)
//  2 re-point each AAR artifact at its classes.jar with a class-path "jar" handler (kotlinc, javac,
//    surefire and exec then see it); libs/*.jar inside AARs become extra artifacts
//  3 merge library manifests into target/android/AndroidManifest.xml (small subset of AGP's merger)
//  4 aapt v1 links app res + all AAR res against framework-res.apk (API 29) -> resources.ap_, R.txt,
//    R.java of the app package; one R class per AAR package (its own R.txt symbols, linked ids)
//  5 com/android/tools/test_config.properties for Robolectric (binary resources from the .ap_)
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import org.w3c.dom.Element

def props = project.properties
String appPackage = props['android.package']
File frameworkRes = new File(props['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk')
String aapt = props['android.aapt'] ?: 'aapt'
File target = new File(project.build.directory), out = new File(target, 'android')
File aarRoot = new File(target, 'aar'), rSrc = new File(target, 'generated-sources/android-r')
File testRes = new File(target, 'generated-test-resources/android')
File manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
File appRes = new File(project.basedir, 'src/main/res'), appAssets = new File(project.basedir, 'src/main/assets')
if (!frameworkRes.isFile()) throw new IllegalStateException("no ${frameworkRes}: apt-get install aapt android-framework-res")

// AARs are made by aapt2, which accepts a little more than aapt v1
String aapt1Values(String x) {
    x = x.replaceAll(/<id\s+name="([^"]+)"\s*(\/>|>\s*<\/id>)/, '<item type="id" name="$1"/>')
    // an android: attr inside <declare-styleable> must not re-declare its format
    x.replaceAll(/<attr\b[^>]*name="android:[^"]*"[^>]*>/) { String t -> t.replaceAll(/\s+format="[^"]*"/, '') }
}
String aapt1Xml(String x) { x.replaceAll(/"@id\//, '"@+id/') }   // v1 rejects forward @id/ references
final String UNPACK_VERSION = 'v2'

// ---- 0 sources: src/main/java less the first-commit files left out, as links; stubs/ beside it ----
File javaSrc = new File(project.basedir, 'src/main/java'), included = new File(target, 'included-src')
def excluded = (props['android.leftOutSources'] ?: '').readLines()*.trim().findAll { it } as Set
included.deleteDir(); included.mkdirs()
javaSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = javaSrc.toPath().relativize(f.toPath()).toString()
    if (rel in excluded || excluded.any { it.endsWith('/') && rel.startsWith(it) }) return
    File l = new File(included, rel); l.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(l.toPath(), f.toPath())
}
File stubs = new File(project.basedir, 'stubs')
if (stubs.isDirectory() && !project.compileSourceRoots.contains(stubs.path)) project.addCompileSourceRoot(stubs.path)

// ---- 0b Realm proxies: Realm's annotation processor (gmavenplus dependencies, on no class path of the app) writes the
//         proxies of the models to target/realm-gen; those the first commit lacks join the tree. Only when the mediator,
//         their one caller, is built.
if (!('io/realm/DefaultRealmModuleMediator.java' in excluded)) {
    File gen = new File(target, 'realm-gen'), genSrc = new File(gen, 'src'), realmJava = new File(javaSrc, 'io/realm')
    def plug = pluginArtifacts.findAll { it.groupId in ['io.realm', 'com.squareup', 'org.mongodb', 'org.jetbrains.kotlin', 'org.jetbrains'] }
    def realmAar = plug.find { it.artifactId == 'realm-android-library' }, androidAll = project.artifacts.find { it.artifactId == 'android-all' }
    if (!realmAar || !androidAll) throw new IllegalStateException('realm-gen: realm-android-library (gmavenplus dependency) or android-all not resolved')
    File realmClasses = new File(gen, "${realmAar.artifactId}-${realmAar.baseVersion}-classes.jar")
    def models = []
    new File(javaSrc, 'kr/co/sysavan/pinkfongtv/realm').eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.java')) models << it }
    def procPath = plug.findAll { it.type == 'jar' }*.file
    def cp = [realmClasses] + plug.findAll { it.type == 'jar' && it.artifactId != 'realm-annotations-processor' && it.artifactId != 'javawriter' }*.file + [androidAll.file]
    File stamp = new File(gen, '.generated')
    String key = (models.sort() + procPath + [realmAar.file]).collect { "${it}:${it.length()}:${it.lastModified()}" }.join('\n')
    if (!stamp.isFile() || stamp.text != key) {
        gen.deleteDir(); genSrc.mkdirs(); new File(gen, 'classes').mkdirs()
        new ZipFile(realmAar.file).withCloseable { zip ->
            zip.getInputStream(zip.getEntry('classes.jar')).withCloseable { i -> realmClasses.withOutputStream { o -> o << i } } }
        def javac = [System.getProperty('java.home') + '/bin/javac'] +
                ['code', 'tree', 'util', 'processing'].collect { "-J--add-opens=jdk.compiler/com.sun.tools.javac.${it}=ALL-UNNAMED" } +
                ['-proc:only', '-encoding', 'UTF-8', '-processorpath', procPath.join(File.pathSeparator), '-cp', cp.join(File.pathSeparator),
                 '-s', genSrc.path, '-d', new File(gen, 'classes').path] + models*.path
        new File(gen, 'javac-cmd.txt').text = javac.join(' \\\n  ')
        def jp = javac.execute(), jo = new StringBuffer(), je = new StringBuffer()
        jp.waitForProcessOutput(jo, je)
        if (jp.exitValue() != 0) throw new IllegalStateException("Realm annotation processor failed (see target/realm-gen/javac-cmd.txt):\n${je}\n${jo}")
        stamp.text = key
    }
    int added = 0
    new File(genSrc, 'io/realm').eachFileMatch(~/.*RealmProxy\.java/) { f ->
        if (new File(realmJava, f.name).exists()) return   // the first-commit proxy wins
        File t = new File(included, "io/realm/${f.name}"); t.parentFile.mkdirs()
        java.nio.file.Files.copy(f.toPath(), t.toPath()); added++
    }
    log.info("realm-gen: ${added} generated proxies added to ${included}")
}

// ---- 1 + 2 ----------------------------------------------------------------------------------
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true; jarHandler.extension = 'jar'; jarHandler.language = 'java'
def resolved = new LinkedHashSet(project.artifacts), libs = []   // libs: [dir, package]
resolved.findAll { it.type == 'aar' }.each { a ->
    File aar = a.file, dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.baseVersion}"), stamp = new File(dir, '.unpacked')
    String key = "${UNPACK_VERSION}:${aar}:${aar.length()}:${aar.lastModified()}"
    if (!stamp.isFile() || stamp.text != key) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(aar).withCloseable { zip ->
            zip.entries().findAll { !it.isDirectory() }.each { e ->
                String n = e.name
                if (!(n in ['classes.jar', 'R.txt', 'AndroidManifest.xml'] || n.startsWith('res/') || n.startsWith('assets/')
                        || (n.startsWith('libs/') && n.endsWith('.jar')))) return
                File f = new File(dir, n); f.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { i -> f.withOutputStream { o -> o << i } }
                if (n ==~ /res\/values[^\/]*\/.*\.xml/) f.text = aapt1Values(f.getText('UTF-8'))
                else if (n ==~ /res\/[^\/]+\/.*\.xml/) f.text = aapt1Xml(f.getText('UTF-8'))
            }
        }
        stamp.text = key
    }
    File classes = new File(dir, 'classes.jar')
    if (classes.isFile()) { a.file = classes; a.artifactHandler = jarHandler }
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}__${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        x.file = j; resolved << x
    }
    File mf = new File(dir, 'AndroidManifest.xml')
    libs << [dir, mf.isFile() ? DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(mf).documentElement.getAttribute('package') : null]
}
project.setResolvedArtifacts(resolved)   // every later mojo re-filters its class path from this set

// ---- 3 manifest merge -------------------------------------------------------------------------
out.mkdirs(); testRes.mkdirs(); rSrc.deleteDir(); rSrc.mkdirs()
final String ANDROID = 'http://schemas.android.com/apk/res/android', TOOLS = 'http://schemas.android.com/tools'
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def kids = { Element p, String tag -> (0..<p.childNodes.length).collect { p.childNodes.item(it) }
        .findAll { it instanceof Element && (tag == null || it.tagName == tag) } }
def nameOf = { Element e -> e.getAttributeNS(ANDROID, 'name') }
def doc = dbf.newDocumentBuilder().parse(manifest)
Element app = kids(doc.documentElement, 'application')[0]
if (props['android.mergeManifests'] != 'false' && app != null) libs.each { l ->
    File mf = new File(l[0], 'AndroidManifest.xml'); if (!mf.isFile()) return
    Element lib = dbf.newDocumentBuilder().parse(mf).documentElement
    ['uses-permission', 'uses-permission-sdk-23', 'uses-feature'].each { tag -> kids(lib, tag).each { Element e ->
        if (!kids(doc.documentElement, tag).any { nameOf(it) == nameOf(e) }) doc.documentElement.insertBefore(doc.importNode(e, true), app) } }
    Element lapp = kids(lib, 'application')[0]
    if (lapp != null) kids(lapp, null).each { Element c ->
        if (c.getAttributeNS(TOOLS, 'node') == 'remove') return
        String n = nameOf(c)
        if (c.tagName in ['activity', 'activity-alias', 'service', 'receiver', 'provider'] && n && (n.startsWith('.') || !n.contains('.')))
            c.setAttributeNS(ANDROID, 'android:name', l[1] + (n.startsWith('.') ? '' : '.') + n)
        Element same = kids(app, c.tagName).find { nameOf(it) == nameOf(c) }
        if (same == null) app.appendChild(doc.importNode(c, true))   // the app's own entry wins
        else kids(c, 'meta-data').each { Element md ->   // e.g. androidx.startup's InitializationProvider
            if (!kids(same, 'meta-data').any { nameOf(it) == nameOf(md) }) same.appendChild(doc.importNode(md, true)) }
    }
}
def clean; clean = { Element e ->
    (0..<e.attributes.length).collect { e.attributes.item(it) }.each { a ->
        if (a.namespaceURI == TOOLS || a.value == TOOLS) e.removeAttributeNode(a)
        else if (a.value.contains('${applicationId}')) a.value = a.value.replace('${applicationId}', appPackage) }
    kids(e, null).each { clean(it) } }
clean(doc.documentElement)
File merged = new File(out, 'AndroidManifest.xml')
def tf = TransformerFactory.newInstance().newTransformer(); tf.setOutputProperty(OutputKeys.INDENT, 'yes')
tf.transform(new DOMSource(doc), new StreamResult(merged))

// ---- 4 aapt link + R ------------------------------------------------------------------------------
File apk = new File(out, 'resources.ap_'), appR = new File(out, 'r-app'), assets = new File(out, 'assets')
appR.deleteDir(); appR.mkdirs(); assets.deleteDir(); assets.mkdirs()
([appAssets] + libs.collect { new File(it[0], 'assets') }).findAll { it.isDirectory() }.each { src ->
    src.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File t = new File(assets, src.toPath().relativize(f.toPath()).toString())
        if (!t.exists()) { t.parentFile.mkdirs(); t.bytes = f.bytes } } }
def cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-crunch', '-m', '-M', merged.path, '-I', frameworkRes.path,
           '-J', appR.path, '-F', apk.path, '-A', assets.path, '--output-text-symbols', out.path, '--custom-package', appPackage]
if (props['android.extraPackages']) cmd << '--extra-packages' << props['android.extraPackages']   // R of in-source modules (halib)
// first -S wins: app res, then AAR res in Maven's resolution order
([appRes] + libs.collect { new File(it[0], 'res') }).findAll { it.isDirectory() && it.list().length }.each { cmd << '-S' << it.path }
def proc = cmd.execute(), so = new StringBuffer(), se = new StringBuffer()
proc.waitForProcessOutput(so, se)
new File(out, 'aapt-cmd.txt').text = cmd.join(' \\\n  ')
if (proc.exitValue() != 0) throw new IllegalStateException("aapt failed (see target/android/aapt-cmd.txt):\n${se}\n${so}")
appR.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    File t = new File(rSrc, appR.toPath().relativize(f.toPath()).toString()); t.parentFile.mkdirs(); t.text = f.text }
def table = [:]   // "type/name" -> [javaType, value] of the linked app
new File(out, 'R.txt').eachLine { line -> def m = line =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/
    if (m) table["${m[0][2]}/${m[0][3]}"] = [m[0][1], m[0][4]] }
def byPkg = [:].withDefault { new TreeMap().withDefault { new TreeSet() } }
libs.each { l -> File rt = new File(l[0], 'R.txt')
    if (l[1] && l[1] != appPackage && rt.isFile()) rt.eachLine { line -> def m = line =~ /^(int\[\]|int) (\w+) (\w+) /
        if (m) byPkg[l[1]][m[0][2]] << m[0][3] } }
int missing = 0
byPkg.each { pkg, types ->
    def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
    types.each { type, names ->
        sb << "  public static final class ${type} {\n"
        names.each { n -> def v = table["${type}/${n}"]
            if (v == null) missing++ else sb << "    public static final ${v[0]} ${n} = ${v[1]};\n" }
        sb << "  }\n" }
    File f = new File(rSrc, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = (sb << "}\n").toString()
}
if (missing) log.warn("${missing} library R.txt symbols are not in the linked table (dropped)")
log.info("aapt: ${cmd.count('-S')} res dirs -> ${apk}; R for ${appPackage} + ${byPkg.size()} library packages")
project.addCompileSourceRoot(rSrc.path)

// ---- 5 Robolectric ------------------------------------------------------------------------------
File cfg = new File(testRes, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = merged.path; p['android_merged_assets'] = assets.path
p['android_resource_apk'] = apk.path; p['android_custom_package'] = appPackage
cfg.withWriter('UTF-8') { w -> p.store(w, 'written by build/android.groovy') }
if (!project.build.testResources.any { it.directory == testRes.path }) project.addTestResource(new Resource(directory: testRes.path))
// for `java -cp "$(cat target/android/test-classpath.txt)" demo.RunApp`
new File(out, 'test-classpath.txt').text = project.testClasspathElements.join(File.pathSeparator)
