# About panel (mainmenu): hidden after loading; size, position and texts are set by mainmenu._imgabout_click.
Panel|pnlAbout|activity|left=0|top=0|width=320|height=480|color=#FFFFF8E1
ImageView|imgIcon|pnlAbout|event=|left=112|top=20|width=96|height=96|image=abouticon.png
Label|lblTitle|pnlAbout|left=10|top=130|width=300|height=50|textsize=20|textcolor=#FF0D47A1|gravity=center
Label|lblRate|pnlAbout|left=10|top=190|width=300|height=40|textsize=16|textcolor=#FF000000|gravity=center
Label|lblWebsite|pnlAbout|left=10|top=240|width=300|height=40|textsize=16|textcolor=#FF000000|gravity=center
Label|lblCopyright|pnlAbout|left=10|top=290|width=300|height=40|textsize=14|textcolor=#FF424242|gravity=center
