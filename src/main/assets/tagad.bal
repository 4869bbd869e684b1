# Cross-promotion overlay (mainmenu._showadforthaialphabetgames); positions set by designerscripts.LS_tagad.
# lblYesPlease and lblNoThanks stay transparent and empty: the code puts captioned labels under them.
Panel|pnlAdTag|activity|left=0|top=0|width=320|height=480|color=#FFF5F5F5
ImageView|imgTag|pnlAdTag|left=10|top=10|width=300|height=200|image=thaigamesad.png
Label|lblAdInfo|pnlAdTag|left=10|top=220|width=300|height=150|textcolor=#FF000000|gravity=center
Label|lblYesPlease|pnlAdTag|left=10|top=390|width=140|height=60|color=#00000000
Label|lblNoThanks|pnlAdTag|left=170|top=390|width=140|height=60|color=#00000000
