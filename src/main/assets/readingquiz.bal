# Reading quiz; the icons' bitmaps and positions are set in readingquiz._activity_resume.
ImageView|imgBack|activity|left=0|top=50|width=48|height=48
ImageView|imgForward|activity|left=270|top=50|width=48|height=48
ImageView|imgHelp|activity|left=60|top=50|width=48|height=48
ImageView|imgPref|activity|left=120|top=50|width=48|height=48
ImageView|imgRandom|activity|left=180|top=50|width=48|height=48
ImageView|imgSpeak|activity|left=225|top=50|width=48|height=48
ImageView|imgMyAdd|activity|left=0|top=1|width=320|height=48
