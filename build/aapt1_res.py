"""Rewrites an AAR's res/ for aapt 1: <id name=".."/> becomes <item type="id" ../>, each
<macro> (an aapt2 feature) is dropped with its value written where @macro/name stood; an attr named twice in a
declare-styleable is kept once, android attrs lose a format, percent dimens become fractions, and layouts' forward @id/ references become @+id/."""
import os, re, sys

root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macro = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
macros = {}


def styleable(m):
    """aapt 1 refuses an attr named twice in one declare-styleable: keep the first."""
    seen = set()
    def once(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr name="([^"]+)"\s*/>\s*', once, m.group(0))

for f in files:
    macros.update(macro.findall(open(f, encoding='utf-8').read()))
for f in files:
    text = open(f, encoding='utf-8').read()
    new = macro.sub('', text)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, new, flags=re.S)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
    if os.sep + 'layout' in f:
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
