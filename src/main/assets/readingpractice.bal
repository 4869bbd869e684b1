# Reading practice; the icons' bitmaps and positions are set in readingpractice._activity_resume.
ImageView|imgBack|activity|left=0|top=50|width=48|height=48
ImageView|imgForward|activity|left=270|top=50|width=48|height=48
ImageView|imgHelp|activity|left=60|top=50|width=48|height=48
ImageView|imgPref|activity|left=120|top=50|width=48|height=48
ImageView|imgRandom|activity|left=180|top=50|width=48|height=48
ImageView|imgMyAdd|activity|left=0|top=1|width=320|height=48
Panel|pnlInfo|activity|left=20|top=120|width=280|height=240|visible=false|color=#CC000000
Label|lblInfo|pnlInfo|left=10|top=130|width=260|height=100|textsize=18|textcolor=#FFFFFFFF|gravity=center
Label|btnInfo|pnlInfo|left=90|top=10|width=100|height=100|textsize=40|gravity=center
