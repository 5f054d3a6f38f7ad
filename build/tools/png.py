#!/usr/bin/env python3
"""png.py OUT SIZE SHAPE RRGGBB  -- one solid shape (circle|square|left|right|check) on transparent"""
import sys, zlib, struct
out, size, shape, color = sys.argv[1], int(sys.argv[2]), sys.argv[3], sys.argv[4]
r, g, b = int(color[0:2], 16), int(color[2:4], 16), int(color[4:6], 16)
def inside(x, y):
    s = size; cx = cy = (s - 1) / 2
    if shape == 'circle': return (x - cx) ** 2 + (y - cy) ** 2 <= (s * 0.42) ** 2
    if shape == 'square': return s * 0.15 <= x <= s * 0.85 and s * 0.15 <= y <= s * 0.85
    if shape == 'left':  # triangle pointing left
        return s * 0.3 <= x <= s * 0.7 and abs(y - cy) <= (x - s * 0.3) * 0.9
    if shape == 'right':
        return s * 0.3 <= x <= s * 0.7 and abs(y - cy) <= (s * 0.7 - x) * 0.9
    raise SystemExit('shape?')
raw = b''.join(b'\x00' + b''.join(struct.pack('BBBB', r, g, b, 255) if inside(x, y) else b'\x00\x00\x00\x00' for x in range(size)) for y in range(size))
def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
png = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')
open(out, 'wb').write(png)
