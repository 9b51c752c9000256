#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars (classes into target/classes, resources mended for
aapt 1), then links all resources with aapt into R.java (app and library packages) and
target/resources.ap_, and writes Robolectric's test_config.properties."""
import glob, io, os, re, shutil, subprocess, sys, tempfile, zipfile

aapt = sys.argv[1] if len(sys.argv) > 1 else 'aapt'
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(base, 'target')
classes = os.path.join(target, 'classes')
aar_res = os.path.join(target, 'aar-res')
framework = '/usr/share/android-framework-res/framework-res.apk'


def mend(path, text):
    if '/values' in path:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'(<attr[^>]*?)\s+format="[^"]*"([^>]*name="android:)', r'\1\2', text)
    if '/layout' in path:
        text = text.replace('"@id/', '"@+id/')
    return text


def unpack():
    packages, res_dirs = [], []
    shutil.rmtree(aar_res, ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            for entry in z.namelist():
                if entry.startswith('res/') and not entry.endswith('/'):
                    out = os.path.join(aar_res, name, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    data = z.read(entry)
                    if entry.endswith('.xml'):
                        data = mend(entry, data.decode('utf-8')).encode('utf-8')
                    with open(out, 'wb') as f:
                        f.write(data)
                elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as j:
                        for c in j.namelist():
                            if c.endswith('.class') and not c.startswith('META-INF'):
                                j.extract(c, classes)
        if os.path.isdir(os.path.join(aar_res, name, 'res')):
            res_dirs.append(os.path.join(aar_res, name, 'res'))
    return packages, res_dirs


def main():
    stamp = os.path.join(target, 'aar-res.stamp')
    aars = ' '.join(sorted(os.listdir(os.path.join(target, 'aars'))))
    if os.path.exists(stamp) and open(stamp).read().split('\n')[0] == aars:
        _, pk, rd = open(stamp).read().split('\n')
        packages, res_dirs = pk.split(':'), rd.split(':')
    else:
        packages, res_dirs = unpack()
        with open(stamp, 'w') as f:
            f.write(aars + '\n' + ':'.join(packages) + '\n' + ':'.join(res_dirs))
    main_dir = os.path.join(base, 'src', 'main')
    manifest = os.path.join(main_dir, 'AndroidManifest.xml')
    r_dir = os.path.join(target, 'generated-sources', 'r')
    work = tempfile.mkdtemp(dir=target)
    apk = os.path.join(target, 'resources.ap_')
    cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest]
    if os.path.isdir(os.path.join(main_dir, 'res')):
        cmd += ['-S', os.path.join(main_dir, 'res')]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(os.path.join(main_dir, 'assets')):
        cmd += ['-A', os.path.join(main_dir, 'assets')]
    cmd += ['--extra-packages', ':'.join(sorted(set(packages))), '-I', framework, '-J', work, '-F', work + '/res.ap_']
    try:
        subprocess.run(cmd, check=True)
        os.replace(work + '/res.ap_', apk)
        for root, _, files in os.walk(work):
            for name in files:
                if name.endswith('.java'):
                    out = os.path.join(r_dir, os.path.relpath(root, work), name)
                    new = open(os.path.join(root, name), 'rb').read()
                    if not os.path.exists(out) or open(out, 'rb').read() != new:
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out + '.tmp', 'wb') as f:
                            f.write(new)
                        os.replace(out + '.tmp', out)
    finally:
        shutil.rmtree(work, ignore_errors=True)
    config = os.path.join(classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.draravex.huaka\n'
                % (manifest, apk))


main()
