#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs, compiles the app's and the libraries' res/ with Debian's aapt
(aapt 1) into target/resources.ap_, writes the libraries' R classes, and pins the app's resources to the ids of the hand-kept R.java."""
import glob, os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
tgt = os.path.join(base, 'target')
res_app = os.path.join(tgt, 'res-app')
gen = os.path.join(tgt, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar_dir, classes_out, skip=()):
    libs = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, '*.aar'))):
        if os.path.basename(aar) in skip:
            continue
        out = os.path.join(tgt, 'aar', os.path.basename(aar)[:-4])
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_out, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
            rewrite(res)
            libs.append((pkg, res))
    return libs


def rewrite(res):
    """aapt2-era res/ for aapt 1: <id name> items, format on android: attrs, @id in layouts."""
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        s = t = open(f, encoding='utf-8').read()
        if '/values' in f:
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
        if '/layout' in f:
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)


def hand_kept_ids(r_java):
    """(type, name, value) of every int field of R.java."""
    out, kind = [], None
    for line in open(r_java, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
        if m and kind != 'styleable':
            out.append((kind, m.group(1), int(m.group(2))))
    return out


def app_resources(res):
    """(type, name) of every resource the app's res/ defines."""
    have = set()
    for d in os.listdir(res):
        kind = d.split('-')[0]
        for f in os.listdir(os.path.join(res, d)):
            if kind != 'values':
                have.add((kind, f.split('.')[0]))
                continue
            s = open(os.path.join(res, d, f), encoding='utf-8').read()
            for tag, name in re.findall(r'<(string-array|integer-array|array|string|color|dimen|style|attr|bool|integer|drawable|item type="\w+")\s+name="([^"]+)"', s):
                kind2 = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                kind2 = re.sub(r'item type="(\w+)"', r'\1', kind2)
                if not name.startswith('android:'):
                    have.add((kind2, name.replace('.', '_')))
    return have


def main():
    shutil.rmtree(os.path.join(tgt, 'classes'), ignore_errors=True)
    libs = unpack(os.path.join(tgt, 'aars'), os.path.join(tgt, 'classes'))
    unpack(os.path.join(tgt, 'aars-test'), os.path.join(tgt, 'classes'), os.listdir(os.path.join(tgt, 'aars')))
    shutil.rmtree(res_app, ignore_errors=True)
    shutil.copytree(os.path.join(base, 'src', 'main', 'res'), res_app)
    ids = hand_kept_ids(os.path.join(base, 'src', 'main', 'java', 'com', 'cyrivia', 'batterycharger', 'R.java'))
    have = app_resources(res_app)
    names = {}
    for f in glob.glob(os.path.join(res_app, 'values*', '*.xml')) + glob.glob(os.path.join(res_app, 'values', '*.xml')):
        for n in re.findall(r'<(?:style|attr)\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
            names[n.replace('.', '_')] = n
    os.makedirs(os.path.join(res_app, 'values'), exist_ok=True)
    with open(os.path.join(res_app, 'values', 'ids.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % n for k, n, v in ids if k == 'id') + '</resources>\n')
    have |= {('id', n) for k, n, v in ids if k == 'id'}
    with open(os.path.join(res_app, 'values', 'public.xml'), 'w') as f:
        f.write('<resources>\n')
        for k, n, v in ids:
            if (k, n) in have:
                f.write('<public type="%s" name="%s" id="0x%08x"/>\n' % (k, names.get(n, n) if k in ('style', 'attr') else n, v))
        f.write('</resources>\n')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(base, 'src', 'main', 'AndroidManifest.xml'),
           '-S', res_app] + sum([['-S', r] for p, r in libs], []) + [
           '-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(sorted({p for p, r in libs})),
           '-F', os.path.join(tgt, 'resources.ap_'), '--output-text-symbols', tgt]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if subprocess.call(cmd):
        sys.exit('aapt failed')
    os.remove(os.path.join(gen, 'com', 'cyrivia', 'batterycharger', 'R.java'))


main()
