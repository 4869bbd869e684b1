# Main menu, portrait. Positions are set by designerscripts.LS_mainmenuportrait, texts by mainmenu._setbuttontext.
Label|lblReadingPractice|activity|left=20|top=60|width=280|height=50|text=Reading Practice|textsize=20|textcolor=#FFFFFFFF|color=#FF1565C0|gravity=center
Label|lblReadingQuiz|activity|left=20|top=120|width=280|height=50|text=Reading Quiz|textsize=20|textcolor=#FFFFFFFF|color=#FF2E7D32|gravity=center
Label|lblWritingPractice|activity|left=20|top=180|width=280|height=50|text=Writing Practice|textsize=20|textcolor=#FFFFFFFF|color=#FF6A1B9A|gravity=center
Label|lblWritingQuiz|activity|left=20|top=240|width=280|height=50|text=Writing Quiz|textsize=20|textcolor=#FFFFFFFF|color=#FFAD1457|gravity=center
Label|lblNumbers|activity|left=20|top=300|width=280|height=50|text=Numbers|textsize=20|textcolor=#FFFFFFFF|color=#FFEF6C00|gravity=center
Label|lblPronunciationPractice|activity|left=20|top=360|width=280|height=50|text=Pronunciation Practice|textsize=20|textcolor=#FFFFFFFF|color=#FF00838F|gravity=center
ImageView|imgMyAdd|activity|left=0|top=1|width=320|height=48
