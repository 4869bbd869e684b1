# Main menu, landscape. Positions are set by designerscripts.LS_mainmenulandscape, texts by mainmenu._setbuttontext.
Label|lblReadingPractice|activity|left=20|top=60|width=220|height=40|text=Reading Practice|textsize=20|textcolor=#FFFFFFFF|color=#FF1565C0|gravity=center
Label|lblReadingQuiz|activity|left=20|top=120|width=220|height=40|text=Reading Quiz|textsize=20|textcolor=#FFFFFFFF|color=#FF2E7D32|gravity=center
Label|lblWritingPractice|activity|left=20|top=180|width=220|height=40|text=Writing Practice|textsize=20|textcolor=#FFFFFFFF|color=#FF6A1B9A|gravity=center
Label|lblWritingQuiz|activity|left=20|top=240|width=220|height=40|text=Writing Quiz|textsize=20|textcolor=#FFFFFFFF|color=#FFAD1457|gravity=center
Label|lblNumbers|activity|left=20|top=300|width=220|height=40|text=Numbers|textsize=20|textcolor=#FFFFFFFF|color=#FFEF6C00|gravity=center
Label|lblPronunciationPractice|activity|left=20|top=360|width=220|height=40|text=Pronunciation Practice|textsize=20|textcolor=#FFFFFFFF|color=#FF00838F|gravity=center
ImageView|imgMyAdd|activity|left=0|top=1|width=320|height=48
