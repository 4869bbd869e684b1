# Writing quiz (also loaded by helpwritingquiz); the code sets bitmaps, positions and the board drawing.
Panel|bgd|activity|left=10|top=110|width=300|height=300|color=#FFFFFFFF
ImageView|imgPref|activity|left=0|top=50|width=48|height=48
ImageView|imgHelp|activity|left=50|top=50|width=48|height=48
ImageView|imgHint|activity|left=100|top=420|width=48|height=48
ImageView|imgSpeak|activity|left=150|top=420|width=48|height=48
ImageView|imgLight|activity|left=200|top=420|width=48|height=48
ImageView|imgErase|activity|left=250|top=420|width=48|height=48
ImageView|imgWrong|activity|left=270|top=50|width=48|height=48
Label|lblRightAnswers|activity|left=100|top=50|width=70|height=48|text=0|textsize=20|textcolor=#FF00C000|gravity=center
Label|lblWrongAnswers|activity|left=180|top=50|width=70|height=48|text=0|textsize=20|textcolor=#FFFF0000|gravity=center
Label|lblBusy|activity|left=0|top=0|width=320|height=480|visible=false|text=Please wait...|textsize=24|textcolor=#FFFFFFFF|color=#AA000000|gravity=center
ScrollView|svButtons|activity|left=0|top=100|width=320|height=380|visible=false|color=#FF303030
