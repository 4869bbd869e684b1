# Writing practice (also loaded by helpwritingpractice); the code sets bitmaps, positions and the board drawing.
Panel|bgd|activity|left=10|top=110|width=300|height=300|color=#FFFFFFFF
Button|btnCurrentCharacter|activity|left=10|top=420|width=80|height=60|text=|textsize=24
ImageView|imgBack|activity|left=0|top=50|width=48|height=48
ImageView|imgForward|activity|left=270|top=50|width=48|height=48
ImageView|imgHelp|activity|left=50|top=50|width=48|height=48
ImageView|imgPref|activity|left=100|top=50|width=48|height=48
ImageView|imgRandom|activity|left=150|top=50|width=48|height=48
ImageView|imgSpeak|activity|left=200|top=50|width=48|height=48
ImageView|imgHint|activity|left=100|top=420|width=48|height=48
ImageView|imgThumbs|activity|left=150|top=420|width=48|height=48
ImageView|imgDrawErase|activity|left=200|top=420|width=48|height=48
ImageView|imgErase|activity|left=250|top=420|width=48|height=48
ImageView|imgLight|activity|left=0|top=0|width=48|height=48
Label|lblBusy|activity|left=0|top=0|width=320|height=480|visible=false|text=Please wait...|textsize=24|textcolor=#FFFFFFFF|color=#AA000000|gravity=center
ScrollView|svButtons|activity|left=0|top=100|width=320|height=380|visible=false|color=#FF303030
