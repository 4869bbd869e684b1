#!/usr/bin/env python3
"""Rebuilds the generated files of src/main/assets (databases, CSV, sounds, pictures, font) and
res/drawable/icon.png. The layouts (*.bal) are hand-written text and are not touched.
Needs Debian's espeak-ng, sox, lame, imagemagick, fonts-thai-tlwg and fonts-dejavu-core."""
import csv, math, os, shutil, sqlite3, subprocess, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ASSETS = os.path.join(ROOT, "src/main/assets")
TMP = tempfile.mkdtemp()
THAI_FONT = "/usr/share/fonts/truetype/tlwg/Loma.ttf"
FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf"

# Consonants in alphabetical order: class, name word, romanised name, meaning, romanised initial sound.
CONSONANTS = [
    ("ก", "Mid", "ไก่", "ko kai", "chicken", "k"), ("ข", "High", "ไข่", "kho khai", "egg", "kh"),
    ("ฃ", "High", "ขวด", "kho khuat", "bottle", "kh"), ("ค", "Low", "ควาย", "kho khwai", "buffalo", "kh"),
    ("ฅ", "Low", "คน", "kho khon", "person", "kh"), ("ฆ", "Low", "ระฆัง", "kho rakhang", "bell", "kh"),
    ("ง", "Low", "งู", "ngo ngu", "snake", "ng"), ("จ", "Mid", "จาน", "cho chan", "plate", "j"),
    ("ฉ", "High", "ฉิ่ง", "cho ching", "cymbals", "ch"), ("ช", "Low", "ช้าง", "cho chang", "elephant", "ch"),
    ("ซ", "Low", "โซ่", "so so", "chain", "s"), ("ฌ", "Low", "เฌอ", "cho choe", "tree", "ch"),
    ("ญ", "Low", "หญิง", "yo ying", "woman", "y"), ("ฎ", "Mid", "ชฎา", "do chada", "headdress", "d"),
    ("ฏ", "Mid", "ปฏัก", "to patak", "goad", "t"), ("ฐ", "High", "ฐาน", "tho than", "pedestal", "th"),
    ("ฑ", "Low", "มณโฑ", "tho montho", "Montho", "th"), ("ฒ", "Low", "ผู้เฒ่า", "tho phuthao", "elder", "th"),
    ("ณ", "Low", "เณร", "no nen", "novice monk", "n"), ("ด", "Mid", "เด็ก", "do dek", "child", "d"),
    ("ต", "Mid", "เต่า", "to tao", "turtle", "t"), ("ถ", "High", "ถุง", "tho thung", "sack", "th"),
    ("ท", "Low", "ทหาร", "tho thahan", "soldier", "th"), ("ธ", "Low", "ธง", "tho thong", "flag", "th"),
    ("น", "Low", "หนู", "no nu", "mouse", "n"), ("บ", "Mid", "ใบไม้", "bo baimai", "leaf", "b"),
    ("ป", "Mid", "ปลา", "po pla", "fish", "p"), ("ผ", "High", "ผึ้ง", "pho phueng", "bee", "ph"),
    ("ฝ", "High", "ฝา", "fo fa", "lid", "f"), ("พ", "Low", "พาน", "pho phan", "tray", "ph"),
    ("ฟ", "Low", "ฟัน", "fo fan", "teeth", "f"), ("ภ", "Low", "สำเภา", "pho samphao", "junk, sailing ship", "ph"),
    ("ม", "Low", "ม้า", "mo ma", "horse", "m"), ("ย", "Low", "ยักษ์", "yo yak", "giant", "y"),
    ("ร", "Low", "เรือ", "ro ruea", "boat", "r"), ("ล", "Low", "ลิง", "lo ling", "monkey", "l"),
    ("ว", "Low", "แหวน", "wo waen", "ring", "w"), ("ศ", "High", "ศาลา", "so sala", "pavilion", "s"),
    ("ษ", "High", "ฤๅษี", "so ruesi", "hermit", "s"), ("ส", "High", "เสือ", "so suea", "tiger", "s"),
    ("ห", "High", "หีบ", "ho hip", "chest", "h"), ("ฬ", "Low", "จุฬา", "lo chula", "kite", "l"),
    ("อ", "Mid", "อ่าง", "o ang", "basin", "o"), ("ฮ", "Low", "นกฮูก", "ho nokhuk", "owl", "h"),
]
# Vowels ("-" marks the consonant's place): Thai name, spoken sound (espeak-ng phonemes: its Thai
# spelling rules lose vowel length), romanised sound.
VOWELS = [
    ("-ั", "ไม้หันอากาศ", "?'a", "a"), ("-ะ", "สระอะ", "?'a?", "a"), ("-า", "สระอา", "?'a:", "aa"),
    ("-ำ", "สระอำ", "?'am", "am"), ("-ิ", "สระอิ", "?'i", "i"), ("-ี", "สระอี", "?'i:", "ii"),
    ("-ึ", "สระอึ", "?'W", "ue"), ("-ื", "สระอือ", "?'W:", "uue"), ("-ุ", "สระอุ", "?'u", "u"),
    ("-ู", "สระอู", "?'u:", "uu"), ("เ-ะ", "สระเอะ", "?'e?", "e"), ("เ-", "สระเอ", "?'e:", "ee"),
    ("แ-ะ", "สระแอะ", "?'E?", "ae"), ("แ-", "สระแอ", "?'E:", "aae"), ("โ-ะ", "สระโอะ", "?'o?", "oh"),
    ("โ-", "สระโอ", "?'o:", "ooh"), ("เ-าะ", "สระเอาะ", "?'O?", "aw"), ("-อ", "สระออ", "?'O:", "aaw"),
    ("เ-อะ", "สระเออะ", "?'@?", "oe"), ("เ-อ", "สระเออ", "?'@:", "ooe"), ("เ-ียะ", "สระเอียะ", "?'ia?", "ia"),
    ("เ-ีย", "สระเอีย", "?'i:a", "iia"), ("เ-ือะ", "สระเอือะ", "?'Wa?", "uea"), ("เ-ือ", "สระเอือ", "?'W:a", "uuea"),
    ("-ัวะ", "สระอัวะ", "?'ua?", "ua"), ("-ัว", "สระอัว", "?'u:a", "uua"), ("ใ-", "สระใอ ไม้ม้วน", "?'aj", "ai"),
    ("ไ-", "สระไอ ไม้มลาย", "?'aj", "ai"), ("เ-า", "สระเอา", "?'ao", "ao"),
]
VOWEL_NAMES = {"-ั": "m'aj h'an ?a:k'a:t", "ใ-": "sa2r'a ?'aj m'aj m'u:an", "ไ-": "sa2r'a ?'aj m'aj mal'a:j"}
DIGITS = [("ศูนย์", "suun"), ("หนึ่ง", "nueng"), ("สอง", "song"), ("สาม", "saam"), ("สี่", "sii"),
          ("ห้า", "haa"), ("หก", "hok"), ("เจ็ด", "chet"), ("แปด", "paet"), ("เก้า", "kao")]
NUMBER_SOUNDS = [("1", "เอ็ด"), ("20", "ยี่"), ("10", "สิบ"), ("100", "ร้อย"), ("1000", "พัน"), ("10000", "หมื่น")]
CLASS_TH = {"High": "อักษรสูง", "Mid": "อักษรกลาง", "Low": "อักษรต่ำ"}
CLASS_JN = {"High": "高", "Mid": "中", "Low": "低"}


def run(*args):
    subprocess.run(args, check=True, stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


def mp3(wav):
    out = os.path.join(TMP, "c.mp3")
    run("lame", "--quiet", "-m", "m", "-b", "16", "--resample", "16", wav, out)
    with open(out, "rb") as f:
        return f.read()


def speak(text, voice="th"):
    wav = os.path.join(TMP, "s.wav")
    run("espeak-ng", "-v", voice, "-s", "150", "-w", wav, text)
    return mp3(wav)


def tone(*synth):
    wav = os.path.join(TMP, "t.wav")
    run("sox", "-n", "-r", "16000", "-c", "1", "-b", "16", wav, "synth", *synth)
    return mp3(wav)


# ---- pen strokes in the 0..1000 writing box, (0,0) top-left ----
def arc(cx, cy, rx, ry, a0, a1):
    n = max(2, int(abs(a1 - a0) / 5))
    return [(cx + rx * math.cos(math.radians(a0 + (a1 - a0) * i / n)),
             cy + ry * math.sin(math.radians(a0 + (a1 - a0) * i / n))) for i in range(n + 1)]


def bezier(p0, p1, p2, n=40):
    return [((1 - t) ** 2 * p0[0] + 2 * (1 - t) * t * p1[0] + t * t * p2[0],
             (1 - t) ** 2 * p0[1] + 2 * (1 - t) * t * p1[1] + t * t * p2[1]) for t in (i / n for i in range(n + 1))]


def resample(poly, step=10.0):
    out, carry = [poly[0]], 0.0
    for (x0, y0), (x1, y1) in zip(poly, poly[1:]):
        seg = math.hypot(x1 - x0, y1 - y0)
        d = step - carry
        while d <= seg:
            out.append((x0 + (x1 - x0) * d / seg, y0 + (y1 - y0) * d / seg))
            d += step
        carry = seg - (d - step)
    if math.hypot(out[-1][0] - poly[-1][0], out[-1][1] - poly[-1][1]) > 2:
        out.append(poly[-1])
    return [(round(x), round(y)) for x, y in out]


# Angles in screen terms: growing angle turns clockwise on screen.
STROKES = {
    # ก: up the left leg, a small head loop at its top, the arch, down the right leg.
    1: [[(260, 880), (260, 420)] + arc(215, 390, 50, 50, 30, -330) + [(260, 330)]
        + arc(505, 330, 245, 200, 180, 360) + [(750, 880)]],
    # ข: head loop at the top left, down the left side, round bottom, up the taller right side.
    2: [arc(300, 310, 60, 60, 180, 540) + arc(340, 800, 100, 100, 180, 90)
        + arc(660, 800, 100, 100, 90, 0) + [(760, 130)]],
    # ฃ: head loop, then a tooth (up to a peak and down) into the left side, round bottom, right side.
    3: [arc(250, 330, 50, 50, 0, 360) + [(350, 200), (400, 300)] + arc(490, 800, 90, 90, 180, 90)
        + arc(670, 800, 90, 90, 90, 0) + [(760, 130)]],
    # -ั: small loop low on the left, then a tail sweeping right and up.
    45: [arc(280, 640, 80, 80, 0, 360) + bezier((360, 640), (650, 690), (820, 260))],
    # ๐: one circle from the top, anticlockwise.
    74: [arc(500, 500, 330, 320, -90, -450)],
}


def build_characters():
    path = os.path.join(ASSETS, "thaicharacters.db")
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute("CREATE TABLE ThaiCharacters (indexID INTEGER PRIMARY KEY, Character TEXT NOT NULL, "
               "TypeEnglish TEXT NOT NULL, ClassEnglish TEXT, TypeThai TEXT, ClassThai TEXT, TypeJN TEXT, "
               "ClassJN TEXT, CharacterNameSoundFile BLOB, CharacterSoundSoundFile BLOB)")
    db.execute("CREATE TABLE StrokePoints (indexID INTEGER, PointOrder INTEGER, StrokeID INTEGER, "
               "X INTEGER, Y INTEGER)")
    rows, csv_rows = [], []
    for c, cls, word, roman, meaning, sound in CONSONANTS:
        file = roman.replace(" ", "")
        said = "[[%s'O:%s]]" % ({"j": "c", "y": "j", "o": "?"}.get(sound, sound), "5" if cls == "High" else "")
        rows.append((c, "Consonant", cls, "พยัญชนะ", CLASS_TH[cls], "子音", CLASS_JN[cls],
                     speak(said + " " + word), speak(said)))
        csv_rows.append([c, "Consonant", cls, file + ".mp3", file + "sound.mp3", c + " " + word, roman,
                         meaning, "พยัญชนะ", CLASS_TH[cls], "子音", CLASS_JN[cls], sound])
    for v, name, said, sound in VOWELS:
        rows.append((v, "Vowel", "", "สระ", "", "母音", "", speak("[[%s]]" % VOWEL_NAMES.get(v, "sa2r'a " + said)),
                     speak("[[%s]]" % said)))
        file = {"-ั": "maihanakat", "ใ-": "saraaimaimuan", "ไ-": "saraaimaimalai"}.get(v, "sara" + sound)
        csv_rows.append([v, "Vowel", "", file + ".mp3", file + "sound.mp3", name, "sara " + sound, "",
                         "สระ", "", "母音", "", sound])
    for d, (name, roman) in enumerate(DIGITS):
        clip = speak(name)
        rows.append((chr(0x0E50 + d), "Number", "", "ตัวเลข", "", "数字", "", clip, clip))
        csv_rows.append([chr(0x0E50 + d), "Number", "", roman + ".mp3", roman + ".mp3", name, roman, str(d),
                         "ตัวเลข", "", "数字", "", roman])
    for value, word in NUMBER_SOUNDS:
        clip = speak(word)
        rows.append((word, "NumberSound", value, "เสียงตัวเลข", "", "数詞", "", clip, clip))
    db.executemany("INSERT INTO ThaiCharacters VALUES (?,?,?,?,?,?,?,?,?,?)",
                   [(i + 1,) + r for i, r in enumerate(rows)])
    for index_id, strokes in STROKES.items():
        order = 0
        for stroke_id, poly in enumerate(strokes, 1):
            for x, y in resample(poly):
                db.execute("INSERT INTO StrokePoints VALUES (?,?,?,?,?)", (index_id, order, stroke_id, x, y))
                order += 1
    db.commit()
    db.close()
    with open(os.path.join(ASSETS, "thaicharacters.csv"), "w", newline="", encoding="utf-8") as f:
        w = csv.writer(f, lineterminator="\n")
        w.writerow(["indexID", "Character", "TypeEnglish", "ClassEnglish", "NameSoundFile", "SoundSoundFile",
                    "NameThai", "NameRomanised", "Meaning", "TypeThai", "ClassThai", "TypeJN", "ClassJN", "Sound"])
        for i, r in enumerate(csv_rows):
            w.writerow([i + 1] + r)


def build_effects():
    words = {"good": {"EN": [("en", "good"), ("en", "great")], "TH": [("th", "ดีมาก"), ("th", "เก่งมาก")],
                      "JN": [("ja", "いいね"), ("ja", "すごい")]},
             "bad": {"EN": [("en", "wrong"), ("en", "try again")], "TH": [("th", "ผิด"), ("th", "ลองใหม่")],
                     "JN": [("ja", "ちがう"), ("ja", "ざんねん")]}}
    pitch = {"EN": 0, "TH": 2, "JN": 4}  # semitones, so each language's tones differ a little

    def tones(kind, lang, variant):
        f = 440 * 2 ** (pitch[lang] / 12)
        if kind == "ding":
            return tone("0.35", "sine", str(3 * f if variant else 2 * f), "fade", "0", "0.35", "0.3")
        if kind == "buzzer":
            return tone("0.5", "square", str(f / 4 if variant else f / 3), "vol", "0.4")
        return tone("0.06", "sine", str(2 * f), "pad", "0", "0.19", "repeat", "3" if variant else "1")

    clips = {}
    for kind in ("good", "ding", "bad", "buzzer", "timer"):
        for lang in ("EN", "TH", "JN"):
            clips[kind, lang] = [speak(t, v) for v, t in words[kind][lang]] if kind in words \
                else [tones(kind, lang, 0), tones(kind, lang, 1)]
    for name, count in (("soundeffects.db", 1), ("soundeffectsext.db", 2)):
        path = os.path.join(ASSETS, name)
        if os.path.exists(path):
            os.remove(path)
        db = sqlite3.connect(path)
        db.execute("CREATE TABLE SoundEffects (indexID INTEGER PRIMARY KEY, EffectType TEXT, Language TEXT, "
                   "SoundFile BLOB)")
        db.executemany("INSERT INTO SoundEffects (EffectType, Language, SoundFile) VALUES (?,?,?)",
                       [(k, l, c) for (k, l), cs in clips.items() for c in cs[:count]])
        db.commit()
        db.close()


# ---- placeholder pictures: one solid shape each, with its word ----
SHAPES = {"circle": "circle {c},{m} {c},{e}", "box": "roundrectangle 2,2 {w2},{h2} 10,10",
          "right": "polygon 4,4 {w2},{m} 4,{h2}", "left": "polygon {w2},4 4,{m} {w2},{h2}",
          "triangle": "polygon {c},3 {w2},{h2} 3,{h2}", "octagon": "polygon 20,2 44,2 62,20 62,44 44,62 20,62 2,44 2,20"}


def picture(path, w, h, colour, shape, word, ink="white", size=11, font=FONT, bg="none"):
    draw = SHAPES[shape].format(c=w // 2, m=h // 2, e=3, w2=w - 3, h2=h - 3)
    run("convert", "-size", f"{w}x{h}", f"xc:{bg}", "-fill", colour, "-draw", draw, "-fill", ink,
        "-font", font, "-pointsize", str(size), "-gravity", "center", "-annotate", "+0+0", word,
        "-strip", "-colors", "16", "PNG8:" + path)


def build_pictures():
    icons = [("close", "#c62828", "box", "close"), ("cog", "#616161", "circle", "prefs"),
             ("blue-question-mark", "#1565c0", "circle", "help"), ("randomize", "#6a1b9a", "box", "random"),
             ("undo", "#00838f", "box", "undo"), ("info", "#283593", "circle", "info"),
             ("forward", "#2e7d32", "right", "next"), ("back", "#827717", "left", "back"),
             ("speaking-iconcolor2", "#ef6c00", "circle", "speak"), ("icon-broom", "#5d4037", "box", "clear"),
             ("draw", "#0277bd", "box", "draw"), ("erase", "#ad1457", "box", "erase"),
             ("hint1", "#fdd835", "circle", "hint 1"), ("hint12", "#f57f17", "circle", "hint 1"),
             ("hint2", "#ffee58", "circle", "hint 2"), ("hint22", "#ff8f00", "circle", "hint 2"),
             ("hint3", "#fff176", "circle", "hint 3"), ("hint32", "#ffa000", "circle", "hint 3"),
             ("off", "#424242", "circle", "off"), ("go", "#43a047", "circle", "go"),
             ("stop", "#d50000", "octagon", "stop"), ("caution", "#ffc400", "triangle", "wait"),
             ("thumbs-up", "#00c853", "box", "good"), ("thumbs-down", "#dd2c00", "box", "bad"),
             ("wrong1", "#ef9a9a", "circle", "wrong\n1"), ("wrong2", "#e57373", "circle", "wrong\n2"),
             ("wrong3", "#e53935", "circle", "wrong\n3"), ("wrong", "#b71c1c", "circle", "wrong\n4+")]
    for name, colour, shape, word in icons:
        ink = "black" if shape == "triangle" or name.startswith("hint") else "white"
        picture(os.path.join(ASSETS, name + ".png"), 64, 64, colour, shape, word, ink)
    for i, (c, cls, word, roman, meaning, sound) in enumerate(CONSONANTS):
        picture(os.path.join(ASSETS, roman.replace(" ", "") + "square.png"), 128, 128,
                "hsl(%d,75%%,%d%%)" % (i * 137 % 360, 30 + i % 3 * 6), ["circle", "box"][i % 2],
                meaning.replace(", ", "\n"), size=16)
    ads = ["#1e88e5", "#43a047", "#fb8c00", "#8e24aa", "#e53935", "#00897b", "#6d4c41", "#3949ab"]
    for i, colour in enumerate(ads, 1):
        picture(os.path.join(ASSETS, f"englishad{i}.png"), 320, 50, colour, "box", f"Ad {i}", size=20)
    picture(os.path.join(ASSETS, "small128.png"), 128, 128, "#1565c0", "box", "ก", size=80, font=THAI_FONT)
    picture(os.path.join(ASSETS, "abouticon.png"), 96, 96, "#00695c", "box", "ก", size=60, font=THAI_FONT)
    picture(os.path.join(ASSETS, "thaigamesad.png"), 300, 200, "#ff7043", "box", "Thai Alphabet\nGames", size=26)
    picture(os.path.join(ROOT, "src/main/res/drawable/icon.png"), 48, 48, "#1565c0", "box", "ก", size=30,
            font=THAI_FONT)
    flag = os.path.join(ASSETS, "flagthailand.png")
    run("convert", "-size", "96x64", "xc:#a51931", "-fill", "white", "-draw", "rectangle 0,11 95,52",
        "-fill", "#2d2a4a", "-draw", "rectangle 0,22 95,41", "-strip", flag)
    run("convert", "-size", "96x64", "xc:white", "-fill", "#bc002d", "-draw", "circle 48,32 48,13", "-strip",
        "-colors", "16", "PNG8:" + os.path.join(ASSETS, "flagjapan.png"))
    run("convert", "-size", "96x64", "xc:#012169", "-fill", "white", "-draw", "rectangle 38,0 57,63",
        "-draw", "rectangle 0,22 95,41", "-fill", "#c8102e", "-draw", "rectangle 42,0 53,63",
        "-draw", "rectangle 0,26 95,37", "-quality", "85", "-strip", os.path.join(ASSETS, "flagenglish.jpg"))


if __name__ == "__main__":
    os.makedirs(ASSETS, exist_ok=True)
    build_characters()
    build_effects()
    build_pictures()
    shutil.copyfile(THAI_FONT, os.path.join(ASSETS, "psldisplayregular.ttf"))
    shutil.rmtree(TMP)
