#!/usr/bin/env python3
"""Progress command: compiles every file of src/main/java and stubs/ that left-out.txt does not name, without
failing, and prints its errors with a count per folder. Kotlin errors come from kotlinc; Java files are compiled by
javac against the library class path and the classes of the last build (so a Java file that needs a Kotlin class
not yet built shows that as an error too). Usage: python3 progress.py [-t build-dir] [folder-prefix ...] (prefixes
filter the listing of errors; the counts cover everything; -t builds in another folder than target)."""
import collections, os, re, subprocess, sys

root = os.path.dirname(os.path.abspath(__file__))
os.chdir(root)
left_out = {l.split(':', 1)[0].strip() for l in open('left-out.txt') if l.strip() and not l.startswith('#')}
files = [os.path.join(d, f)[2:] for top in ('./src/main/java', './stubs') for d, _, fs in os.walk(top) for f in fs
         if f.endswith(('.kt', '.java'))]
files = sorted(f for f in files if f not in left_out)
args = sys.argv[1:]
target = 'target'
if args[:1] == ['-t']:
    target, args = args[1], args[2:]
target = os.path.abspath(target)
os.makedirs(target, exist_ok=True)
with open(target + '/all-sources.txt', 'w') as out:
    out.write('\n'.join(files) + '\n')
log = subprocess.run(['mvn', '-B', 'compile', '-Dsrc.list=' + target + '/all-sources.txt', '-Dbuild.dir=' + target,
                      '-Dkapt.phase=none'],
                     capture_output=True, text=True).stdout
errors = []  # (path, message)
# Maven prints each Kotlin error twice: count each (file, line, column, message) once
for key in dict.fromkeys(re.findall(r'^\[ERROR\] file://\S*?/src-build/(\S+?):(\d+):(\d+) (.*)$', log, re.M)):
    errors.append((key[0], key[1], 'kotlin', key[3]))
java = [f for f in files if f.endswith('.java')]
if java:
    cp = open(target + '/classpath.txt').read().strip() + os.pathsep + target + '/classes'
    with open(target + '/java-sources.txt', 'w') as out:
        out.write('\n'.join(target + '/src-build/' + re.sub(r'^(src/main/java|stubs)/', '', f) for f in java))
    jlog = subprocess.run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-d', target + '/progress-java',
                           '-cp', cp, '@' + target + '/java-sources.txt'], capture_output=True, text=True).stderr
    for m in re.finditer('^' + re.escape(target) + r'/src-build/(\S+?):(\d+): error: (.*)$', jlog, re.M):
        errors.append((m.group(1), m.group(2), 'java', m.group(3)))
prefixes = args
for path, line, kind, msg in errors:
    if any(path.startswith(p) for p in prefixes):
        print(f'{path}:{line}: {msg}')
per_folder = collections.Counter(os.path.dirname(p) for p, *_ in errors)
files_with = collections.Counter(os.path.dirname(p) for p in {p for p, *_ in errors})
print(f'\n{"errors":>7} {"files":>5}  folder')
for folder, n in sorted(per_folder.items()):
    print(f'{n:>7} {files_with[folder]:>5}  {folder}')
print(f'{len(errors):>7} {len({p for p, *_ in errors}):>5}  in all ({len(files)} files compiled, {len(left_out)} left out)')
