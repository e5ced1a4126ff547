"""Unpacks AAR classes into target/classes and compiles resources with Debian's aapt.

Maven puts no AAR on a class path, so each AAR's classes.jar and libs/*.jar are unzipped into
target/classes. aapt v1 (API 29 framework) can't read modern library resources as shipped, so each
AAR's res/ is patched first. R.java is written for the app, and for each library from its own R.txt
with the app's ids. Robolectric finds the result through com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, zipfile

T = 'target'
AARS = os.path.join(T, 'aars')
CLASSES = os.path.join(T, 'classes')
GEN = os.path.join(T, 'generated-sources', 'r')
WORK = os.path.join(T, 'res-work')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = 'src/main/AndroidManifest.xml'
APP_RES = 'src/main/res'


def newer(src, stamp):
    return not os.path.exists(stamp) or os.path.getmtime(src) > os.path.getmtime(stamp)


def unzip_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/') and n.endswith(('.SF', '.RSA', '.DSA')):
                continue
            z.extract(n, dest)


def public_framework_attrs():
    cache = os.path.join(WORK, 'framework-public-attrs.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = re.findall(r'spec resource 0x0101\w+ android:attr/(\w+): flags=0x4', out)
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    # android:lStar is not public in API 29 but stays: lstar_package() declares it, and MaterialButton
    # reads it (AndroidX core's ColorStateListItem_android_lStar).
    return set(open(cache).read().split()) | {'lStar'}


def lstar_package():
    """A tiny second framework package declaring android:lStar, which API 29 lacks."""
    apk = os.path.join(WORK, 'lstar.apk')
    if os.path.exists(apk):
        return apk
    d = os.path.join(WORK, 'lstar')
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources><attr name="lStar" format="float"/>'
                '<public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                    '-S', os.path.join(d, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def patch_res(res, public):
    """Makes a modern AAR's res/ readable by aapt v1."""
    for folder in list(os.listdir(res)):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    macros, fractions = {}, set()
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            p = os.path.join(res, folder, name)
            if name.endswith('.xml'):
                s = open(p, encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                    macros[m.group(1)] = m.group(2).strip()
                fractions.update(re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', s))
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            p = os.path.join(res, folder, name)
            if not name.endswith('.xml'):
                continue
            s = o = open(p, encoding='utf-8').read()
            if folder.startswith('values'):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                           lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
                s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
                s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', s)
                s = re.sub(r'<(attr|item) name="android:(\w+)"[^>]*?(/>|>.*?</\1>)',
                           lambda m: m.group(0) if m.group(2) in public else '', s, flags=re.S)
            else:
                s = s.replace('"@id/', '"@+id/')
                s = re.sub(r'\s+android:(\w+)="[^"]*"',
                           lambda m: m.group(0) if m.group(1) in public else '', s)
            for k, v in macros.items():
                s = s.replace('@macro/' + k, v)
            for k in fractions:
                s = s.replace('@dimen/' + k + '<', '@fraction/' + k + '<').replace('@dimen/' + k + '"', '@fraction/' + k + '"')
            if s != o:
                with open(p, 'w', encoding='utf-8') as f:
                    f.write(s)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(WORK, exist_ok=True)
    libs = []  # (package, res dir or None, R.txt path)
    for aar in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if not aar.endswith('.aar'):
            continue
        path = os.path.join(AARS, aar)
        d = os.path.join(WORK, 'aar', aar[:-4])
        stamp = d + '.stamp'
        if newer(path, stamp):
            shutil.rmtree(d, ignore_errors=True)
            os.makedirs(d)
            with zipfile.ZipFile(path) as z:
                for n in z.namelist():
                    if n == 'classes.jar' or n.startswith('libs/') and n.endswith('.jar'):
                        unzip_jar(z.read(n), CLASSES)
                    elif n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml'):
                        z.extract(n, d)
            if os.path.isdir(os.path.join(d, 'res')):
                patch_res(os.path.join(d, 'res'), public_framework_attrs())
            open(stamp, 'w').close()
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
        res = os.path.join(d, 'res')
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            libs.append((pkg, res if os.path.isdir(res) and os.listdir(res) else None, rtxt))

    os.makedirs(GEN, exist_ok=True)
    symbols = os.path.join(WORK, 'symbols')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST,
           '-I', FRAMEWORK, '-I', lstar_package(), '-S', APP_RES]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    cmd += ['-J', GEN, '--output-text-symbols', symbols, '-F', os.path.join(T, 'resources.ap_')]
    subprocess.run(cmd, check=True)

    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    app_r = {}
    for line in open(os.path.join(symbols, 'R.txt')):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        app_r[(typ, name)] = (kind, value)
    done = {app_pkg}
    for pkg, _, rtxt in libs:
        if pkg in done:
            continue
        done.add(pkg)
        by_type = {}
        for line in open(rtxt):
            kind, typ, name, _ = line.rstrip('\n').split(' ', 3)
            if (typ, name) in app_r:
                k, v = app_r[(typ, name)]
                by_type.setdefault(typ, []).append((k, name, v))
        out = ['package %s;' % pkg, '', 'public final class R {']
        for typ in sorted(by_type):
            out.append('  public static final class %s {' % typ)
            for k, name, v in by_type[typ]:
                out.append('    public static %s %s = %s;' % (k, name, v))
            out.append('  }')
        out.append('}')
        dest = os.path.join(GEN, *pkg.split('.'))
        os.makedirs(dest, exist_ok=True)
        with open(os.path.join(dest, 'R.java'), 'w') as f:
            f.write('\n'.join(out) + '\n')

    cfg = os.path.join(CLASSES, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.abspath(MANIFEST), os.path.abspath(os.path.join(T, 'resources.ap_')), app_pkg))


main()
