#!/usr/bin/env python3
"""Remakes README's list of first-commit files left out of the build.

It empties the list, compiles, puts each file of src/main/java that fails on the list with its first error (first-commit
files, and new ones that still lean on them), and repeats until the build is clean. Run from the checkout: python3 build/left-out.py [--keep] (--keep starts from the list as
it stands instead of an empty one). Needs one online build first (mvn compile) so that -o finds every artifact.
"""
import os, re, subprocess, sys

os.chdir(os.path.dirname(os.path.abspath(__file__)) + '/..')
ERROR = re.compile(r'\[ERROR\] \S*?/target/src-main/(\S+?\.(?:java|kt)):\[\d+,\d+\] (.*)(?:\n\s*(symbol: .*))?')
LIST = re.compile(r'(<!-- left-out:start -->\n)(.*?)(<!-- left-out:end -->)', re.S)


def write(entries):
    text = open('README.md').read()
    body = ''.join(f'- `{f}`: {why}\n' for f, why in sorted(entries.items()))
    open('README.md', 'w').write(LIST.sub(lambda m: m.group(1) + body + m.group(3), text))


entries = {}
if '--keep' in sys.argv:
    entries = dict(re.findall(r'^- `([^`]*)`: (.*)$', LIST.search(open('README.md').read()).group(2), re.M))
write(entries)
while True:
    run = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], capture_output=True, text=True)
    out = run.stdout + run.stderr
    errors = {}
    for m in ERROR.finditer(out):
        errors.setdefault(m.group(1), ' '.join(filter(None, (m.group(2).strip(), m.group(3)))))
    bad = {f: e for f, e in errors.items() if os.path.exists('src/main/java/' + f)}
    print(f'{len(bad)} more left out, {len(errors) - len(bad)} errors in new files', flush=True)
    if run.returncode == 0:
        break
    if not bad or len(bad) < len(errors):
        sys.exit(out[-5000:])
    for f, e in bad.items():
        entries[f] = 'does not compile yet: ' + e.replace('`', "'")[:160]
    write(entries)
print(f'{len(entries)} files left out')
