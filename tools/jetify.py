#!/usr/bin/env python3
"""Rewrites android.support class references to their AndroidX names in .class files (in place).
Usage: jetify.py DIR...   (walks DIR for *.class). Only CONSTANT_Utf8 entries change; nothing else in a
class file points at constant-pool byte offsets, so entries may change length."""
import os, struct, sys

MAP = [  # longest prefixes first
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v4/content/", "androidx/core/content/"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/annotation/", "androidx/annotation/"),
]

def fix(s):
    if "android/support/" not in s:
        return s
    for old, new in MAP:
        s = s.replace(old, new)
    return s

def rewrite(data):
    assert data[:4] == b"\xca\xfe\xba\xbe"
    out = bytearray(data[:10])
    count = struct.unpack(">H", data[8:10])[0]
    i, idx, changed = 10, 1, False
    while idx < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack(">H", data[i + 1:i + 3])[0]
            raw = data[i + 3:i + 3 + n]
            s = raw.decode("utf-8", "surrogatepass") if b"android/support/" in raw else None
            if s is not None:
                new = fix(s).encode("utf-8", "surrogatepass")
                changed = True
                out += b"\x01" + struct.pack(">H", len(new)) + new
            else:
                out += data[i:i + 3 + n]
            i += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
            if tag in (5, 6):
                idx += 1
        idx += 1
    out += data[i:]
    return bytes(out) if changed else None

for root in sys.argv[1:]:
    for d, _, files in os.walk(root):
        for f in files:
            if f.endswith(".class"):
                p = os.path.join(d, f)
                new = rewrite(open(p, "rb").read())
                if new:
                    open(p, "wb").write(new)
