#!/usr/bin/env python3
"""Recomputes pom.xml's compiler excludes: the largest set of src/main/java files that compiles on its
own (files with errors, and then the files that need them, are dropped until none is left), and
excludes exactly the rest. Run from the project root after one `mvn -q -B generate-sources`.
"""
import collections, glob, os, re, subprocess, sys, zipfile

os.chdir(os.path.dirname(os.path.abspath(__file__)) + '/../..')
T = os.getcwd()
if not os.path.exists('target/cp.txt'):
    subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt'], check=True)
aar = 'target/classes-aar'
if not os.path.isdir(aar):
    for jar in glob.glob('target/android/aar/*/classes.jar') + glob.glob('target/android/aar/*/libs/*.jar'):
        zipfile.ZipFile(jar).extractall(aar)
cp = os.path.join(T, aar) + ':' + open('target/cp.txt').read().strip()
src = 'src/main/java'
files = sorted(os.path.relpath(os.path.join(d, f), src) for d, _, fs in os.walk(src) for f in fs if f.endswith('.java'))
extra = [os.path.join(d, f) for root in ('stubs/sdk', 'target/generated-sources/r')
         for d, _, fs in os.walk(root) for f in fs if f.endswith('.java')]


def errors(cand):
    """the files of cand that have errors when cand is compiled alone"""
    with open('target/candidates.txt', 'w') as f:
        f.write('\n'.join([os.path.join(T, src, x) for x in sorted(cand)] + [os.path.join(T, x) for x in extra]))
    out = subprocess.run(['java', 'src/build/Diag.java', cp, 'target/javac-candidates', 'target/candidates.txt'],
                         capture_output=True, text=True).stdout
    bad = set()
    for line in out.splitlines():
        m = re.match(r'^(/\S+\.java):\d+', line)
        if m:
            p = os.path.relpath(m.group(1), os.path.join(T, src))
            if p.startswith('..'):
                sys.exit('error outside src/main/java: ' + line)
            bad.add(p)
    print('candidates', len(cand), 'with errors', len(bad), file=sys.stderr)
    return bad


# shrink: drop the files with errors until what is left compiles
clean = set(files) - errors(set(files))
cand = set(files)
while True:
    bad = errors(cand)
    if not bad:
        break
    cand -= bad
# grow: files without errors of their own that a cascade dropped come back while they compile
add = clean - cand
while add:
    bad = errors(cand | add)
    if not bad:
        cand |= add
        break
    add -= bad
excl, alld = collections.defaultdict(list), collections.defaultdict(list)
for x in files:
    alld[os.path.dirname(x)].append(x)
    if x not in cand:
        excl[os.path.dirname(x)].append(x)
lines = []
for d in sorted(excl):
    if len(excl[d]) == len(alld[d]):
        lines.append(f'            <exclude>{d}/*.java</exclude>')
    else:
        lines += [f'            <exclude>{x}</exclude>' for x in sorted(excl[d])]
pom = open('pom.xml').read()
pom = re.sub(r'(          <excludes>\n)(?:            <exclude>[^\n]*</exclude>\n)*(          </excludes>)',
             lambda m: m.group(1) + ''.join(l + '\n' for l in lines) + m.group(2), pom, count=1)
open('pom.xml', 'w').write(pom)
print('excluded files', sum(len(v) for v in excl.values()), file=sys.stderr)
