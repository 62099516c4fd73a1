#!/usr/bin/env python3
"""Build step (generate-sources): puts the AARs' classes on the class paths and runs Debian's aapt (v1).

usage: android_prepare.py BASEDIR BUILDDIR FRAMEWORK_RES_APK
- unzips each AAR's classes.jar and libs/*.jar into BUILDDIR/classes (test AARs into BUILDDIR/test-classes);
- copies the AARs' res/ and rewrites what aapt v1 can't read (AAPT2 ids, macros, new framework attrs, v30+ folders);
- runs aapt once for the app and every library package: R.java into BUILDDIR/generated-sources/aapt and
  BUILDDIR/android/resources.ap_;
- writes com/android/tools/test_config.properties for Robolectric.
Reruns aapt only when the manifest, res/, the AARs, the pom or this script changed.
"""
import glob, hashlib, io, os, re, shutil, subprocess, sys, zipfile

BASE, BUILD, FRAMEWORK = sys.argv[1:4]
ANDROID = os.path.join(BUILD, 'android')
GEN = os.path.join(BUILD, 'generated-sources', 'aapt')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src', 'main', 'res')
ASSETS = os.path.join(BASE, 'src', 'main', 'assets')
FIRST = ['material', 'appcompat', 'appcompat-resources']


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for name in jars:
            with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                for entry in jar.namelist():
                    if entry.endswith('.class') and not entry.startswith('META-INF/'):
                        target = os.path.join(dest, entry)
                        os.makedirs(os.path.dirname(target), exist_ok=True)
                        with open(target, 'wb') as f:
                            f.write(jar.read(entry))


def fingerprint(aars):
    h = hashlib.sha1()
    paths = [MANIFEST, os.path.join(BASE, 'pom.xml'), os.path.abspath(__file__)] + sorted(aars)
    for root in (APP_RES,):
        for d, _, fs in sorted(os.walk(root)):
            paths += [os.path.join(d, f) for f in sorted(fs)]
    for p in paths:
        if os.path.exists(p):
            st = os.stat(p)
            h.update(f'{p}:{st.st_size}:{st.st_mtime_ns}\n'.encode())
    return h.hexdigest()


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/([A-Za-z0-9_]+):', out))


def rewrite_res(src, dest, known_attrs, macros):
    """Copies one library's res/ to dest, in a form that aapt v1 accepts."""
    for d, _, fs in os.walk(src):
        folder = os.path.basename(d)
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in fs:
            path = os.path.join(d, f)
            target = os.path.join(dest, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(path, target)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda mm: macros.get(mm.group(1), mm.group(0)), text)

            def drop_attr(mm):
                return '' if mm.group(1) not in known_attrs else mm.group(0)
            text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', drop_attr, text)
            text = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>',
                          lambda mm: '' if mm.group(1) not in known_attrs else mm.group(0), text, flags=re.S)
            text = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"[^>]*/>',
                          lambda mm: '' if mm.group(1) not in known_attrs else mm.group(0), text)
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                              lambda mm: re.sub(r'\s+format="[^"]*"', '', mm.group(0)), text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(target, 'w', encoding='utf-8') as out:
                out.write(text)


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        rtxt = z.read('R.txt').decode('utf-8') if 'R.txt' in z.namelist() else ''
    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
    return pkg, bool(rtxt.strip())


def main():
    aars = glob.glob(os.path.join(BUILD, 'aars', '*.aar'))
    test_aars = glob.glob(os.path.join(BUILD, 'test-aars', '*.aar'))
    os.makedirs(ANDROID, exist_ok=True)
    stamp = os.path.join(ANDROID, 'stamp')
    fp = fingerprint(aars + test_aars)
    classes = os.path.join(BUILD, 'classes')
    test_classes = os.path.join(BUILD, 'test-classes')
    if not (os.path.exists(stamp) and open(stamp).read() == fp and os.path.isdir(os.path.join(classes, 'androidx'))):
        for aar in aars:
            unzip_classes(aar, classes)
        for aar in test_aars:
            unzip_classes(aar, test_classes)
    if os.path.exists(stamp) and open(stamp).read() == fp and os.path.exists(os.path.join(ANDROID, 'resources.ap_')):
        write_test_config(test_classes)
        return
    known = framework_attrs()
    libres = os.path.join(ANDROID, 'libres')
    shutil.rmtree(libres, ignore_errors=True)
    macros = {}
    with_res = []
    for aar in sorted(aars):
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith('res/values') and n.endswith('.xml'):
                    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode('utf-8')):
                        macros[name] = value.strip()
    packages = []
    for aar in sorted(aars):
        name = re.sub(r'-[^-]+\.aar$', '', os.path.basename(aar))
        pkg, has_r = aar_package(aar)
        if has_r and pkg not in packages:
            packages.append(pkg)
        tmp = os.path.join(libres, name + '.src')
        with zipfile.ZipFile(aar) as z:
            members = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
            if not members:
                continue
            z.extractall(tmp, members)
        rewrite_res(os.path.join(tmp, 'res'), os.path.join(libres, name), known, macros)
        shutil.rmtree(tmp)
        with_res.append(name)
    order = [n for n in FIRST if n in with_res] + [n for n in with_res if n not in FIRST]
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-S', APP_RES]
    for n in order:
        cmd += ['-S', os.path.join(libres, n)]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-I', FRAMEWORK, '-J', GEN, '--custom-package', 'com.evdania.szgl',
            '--extra-packages', ':'.join(p for p in packages if p != 'com.evdania.szgl'),
            '-F', os.path.join(ANDROID, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    for r in glob.glob(os.path.join(GEN, '**', 'R.java'), recursive=True):
        text = open(r, encoding='utf-8').read()
        m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(0), m.group(0) + '\n        public static %sint ColorStateListItem_android_lStar=%s;'
                                % (m.group(1) or '', m.group(2)))
            open(r, 'w', encoding='utf-8').write(text)
    write_test_config(test_classes)
    with open(stamp, 'w') as f:
        f.write(fp)


def write_test_config(test_classes):
    cfg = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n'
                f'android_merged_assets={ASSETS}\n'
                f'android_resource_apk={os.path.join(ANDROID, "resources.ap_")}\n'
                'android_custom_package=com.evdania.szgl\n')


if __name__ == '__main__':
    main()
