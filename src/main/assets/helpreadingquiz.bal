# Help for the reading screens (loaded by helpreadingquiz and helpreadingpractice); the code sets bitmaps, texts and positions.
ImageView|imgBack|activity|left=0|top=50|width=48|height=48
ImageView|imgForward|activity|left=270|top=50|width=48|height=48
ImageView|imgHelp|activity|left=60|top=50|width=48|height=48
ImageView|imgPref|activity|left=120|top=50|width=48|height=48
ImageView|imgRandom|activity|left=180|top=50|width=48|height=48
ImageView|imgSpeak|activity|left=225|top=50|width=48|height=48
Button|button1|activity|event=btnAnswer|left=0|top=120|width=75|height=75|text=|textsize=24
Button|button2|activity|event=btnAnswer|left=80|top=120|width=75|height=75|text=|textsize=24
Button|button3|activity|event=btnAnswer|left=160|top=120|width=75|height=75|text=|textsize=24
Button|button4|activity|event=btnAnswer|left=240|top=120|width=75|height=75|text=|textsize=24
