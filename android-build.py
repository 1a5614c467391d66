#!/usr/bin/env python3
"""The Android steps Maven can't do (run by the pom in generate-sources; see README).

- unzips each AAR's classes.jar (and libs/*.jar) onto the class path: main AARs into
  target/classes, test-only AARs into target/test-classes;
- copies every AAR's res/ into target/, with the three rewrites aapt v1 needs;
- links src/main/res and the libraries' res with Debian's aapt against framework-res.apk
  (and a small apk declaring a manifest attribute API 29 lacks), into target/resources.ap_,
  and writes R for the app and every library package;
- writes Robolectric's test_config.properties and builds the stand-in native library.
`--out DIR` only links the resources into DIR (a check that leaves target/ alone).
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.abspath(__file__))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
M2 = os.path.expanduser('~/.m2/repository')
# a stand-in in stubs/ replaces the library's own copy of these classes
LEFT_OUT = ('com/chad/library/adapter4/layoutmanager/QuickGridLayoutManager',)
ANDROID = '{http://schemas.android.com/apk/res/android}'
# the manifest attribute the API 29 framework-res.apk lacks, at its public id (android.R.attr)
NEWER_ATTRS = '''<resources>
    <attr name="enableOnBackInvokedCallback" format="boolean"/>
    <public type="attr" name="enableOnBackInvokedCallback" id="0x0101066c"/>
</resources>
'''


def aars(kind):
    return sorted(glob.glob(os.path.join(TARGET, 'aars', kind, '**', '*.aar'), recursive=True))


def coordinates(path):
    rel = os.path.relpath(path, os.path.join(TARGET, 'aars'))
    parts = rel.split(os.sep)[1:]
    return '.'.join(parts[:-3]), parts[-3], parts[-2]


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as jar, zipfile.ZipFile(jar) as classes:
                    for entry in classes.namelist():
                        if entry.endswith('.kotlin_module') or entry.endswith('.class') \
                                and not entry.startswith(LEFT_OUT) and not entry.startswith('META-INF/'):
                            classes.extract(entry, dest)


def pom_deps(g, a, v):
    pom = os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')
    if not os.path.exists(pom):
        return set()
    text = re.sub(r'\sxmlns="[^"]+"', '', open(pom, encoding='utf-8').read(), count=1)
    root = ET.fromstring(text)
    return {(d.findtext('groupId'), d.findtext('artifactId')) for d in root.findall('./dependencies/dependency')}


def ordered(paths):
    """Each library before the libraries it depends on."""
    info = {coordinates(p)[:2]: (p, pom_deps(*coordinates(p))) for p in paths}
    done, out = set(), []

    def visit(key, seen):
        if key in done or key in seen:
            return
        seen.add(key)
        for parent, (_, deps) in info.items():
            if key in deps:
                visit(parent, seen)
        done.add(key)
        out.append(info[key][0])

    for key in sorted(info):
        visit(key, set())
    return out


def library_res(aar, dest):
    """The AAR's res/ under dest, rewritten for aapt v1; returns (res dir or None, package)."""
    with zipfile.ZipFile(aar) as z:
        package = ET.fromstring(z.read('AndroidManifest.xml')).get('package')
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return None, package
        if not os.path.isdir(dest):
            z.extractall(dest + '.tmp', names)
            for path in glob.glob(os.path.join(dest + '.tmp', 'res', '*', '*.xml')):
                folder = os.path.basename(os.path.dirname(path))
                text = open(path, encoding='utf-8').read()
                if folder.startswith('values'):
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                elif folder.startswith('layout'):
                    text = text.replace('="@id/', '="@+id/')
                open(path, 'w', encoding='utf-8').write(text)
            os.rename(dest + '.tmp', dest)
    return os.path.join(dest, 'res'), package


def newer_framework(out):
    """A small include apk of package android declaring NEWER_ATTRS, for aapt's second -I."""
    folder = os.path.join(out, 'framework-newer')
    os.makedirs(os.path.join(folder, 'res', 'values'), exist_ok=True)
    with open(os.path.join(folder, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(folder, 'res', 'values', 'attrs.xml'), 'w') as f:
        f.write(NEWER_ATTRS)
    apk = os.path.join(folder, 'framework-newer.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(folder, 'AndroidManifest.xml'),
                    '-S', os.path.join(folder, 'res'), '-F', apk], check=True)
    return apk


def link(out):
    res_dirs, packages = [os.path.join(ROOT, 'src/main/res')], []
    for aar in ordered(aars('main')):
        g, a, v = coordinates(aar)
        res, package = library_res(aar, os.path.join(TARGET, 'aar-res', f'{g}.{a}-{v}'))
        if res:
            res_dirs.append(res)
        if package not in packages:
            packages.append(package)
    java = os.path.join(out, 'generated-sources', 'r')
    shutil.rmtree(java, ignore_errors=True)
    os.makedirs(java)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
               '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
               '-I', newer_framework(out), '-F', os.path.join(out, 'resources.ap_'), '-J', java,
               '--extra-packages', ':'.join(packages)]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    for res in res_dirs:
        command += ['-S', res]
    subprocess.run(command, check=True)


def main():
    if '--out' in sys.argv:
        out = os.path.abspath(sys.argv[sys.argv.index('--out') + 1])
        os.makedirs(out, exist_ok=True)
        link(out)
        return
    classes, test_classes = os.path.join(TARGET, 'classes'), os.path.join(TARGET, 'test-classes')
    main_names = {os.path.basename(p) for p in aars('main')}
    for aar in aars('main'):
        unzip_classes(aar, classes)
    for aar in aars('test'):
        if os.path.basename(aar) not in main_names:
            unzip_classes(aar, test_classes)
    link(TARGET)
    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n"
                f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n"
                "android_custom_package=com.teldelin.letong\n")
    native = os.path.join(TARGET, 'native')
    os.makedirs(native, exist_ok=True)
    subprocess.run(['gcc', '-shared', '-fPIC', '-o', os.path.join(native, 'libmsaoaidsec.so'),
                    os.path.join(ROOT, 'stubs/android/jni/msaoaidsec.c')], check=True)


if __name__ == '__main__':
    main()
