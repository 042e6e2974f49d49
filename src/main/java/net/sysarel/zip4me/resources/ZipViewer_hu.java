/*
 * Supplies the Hungarian user-interface text for the zip viewer as a fixed table of key and text
 * pairs. The table lives in one static array built when the class loads. getContents hands that
 * same array to the code inherited from ListResources, and it is the only member through which the
 * text leaves this class. Nothing is computed at run time. The Romanian table beside it carries
 * the identical keys in the identical order, so a key added, removed or renamed here needs the
 * same change there to keep both languages complete.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

/**
 * Holds no state of its own beyond the shared static table and declares no constructor. Every
 * instance answers getContents with the same array, so several instances cost nothing extra and
 * can never disagree about a text.
 */
public class ZipViewer_hu extends ListResources
{
  private static String[][] entries = {
      {"about.label","N\u00e9vjegy"},
      {"are.you.sure.msg","Biztosan kil\u00e9p az alkalmaz\u00e1sb\u00f3l?"},
      {"back.label","Vissza"},
      {"bytes.label","Byte"},
      {"cancel.label","M\u00e9gsem"},
      {"close.label","Bez\u00e1r"},
      {"compressed.size.label","T\u00f6m\u00f6r\u00edtett m\u00e9ret:"},
      {"compression.ratio.label","T\u00f6m\u00f6r\u00edt\u00e9si r\u00e1ta:"},
      {"confirm.label","Meger\u0151s\u00edt"},
      {"confirm.title","J\u00f3v\u00e1hagy\u00e1s"},
      {"copyright.msg","Copyright 2005 Example Software Ltd. Minden jog fenntartva."},
      {"delete.label","F\u00e1jlt t\u00f6r\u00f6l"},
      {"delete.msg","Biztosan t\u00f6rli a f\u00e1jlt?"},
      {"delete.not.allowed.file.msg","Nincs jogosults\u00e1ga a f\u00e1jl t\u00f6rl\u00e9s\u00e9hez."},
      {"delete.not.allowed.folder.msg","Nincs jogosults\u00e1ga a mappa t\u00f6rl\u00e9s\u00e9hez."},
      {"distributed.msg","Distributed by Demo Distribution Co."},
      {"error.label","Hiba"},
      {"exit.label","Kil\u00e9p"},
      {"fileLoadError.msg","A f\u00e1jl t\u00f6lt\u00e9se sikertelen."},
      {"fileinfo.label","F\u00e1jl inf\u00f3"},
      {"filename.label","F\u00e1jl n\u00e9v:"},
      {"filesize.label","F\u00e1jl m\u00e9ret:"},
      {"flat.view.label","Norm\u00e1l n\u00e9zet"},
      {"fullpath.label","Teljes el\u00e9r\u00e9s:"},
      {"help.label","S\u00fag\u00f3"},
      {"help.messages.0","A Zip a legn\u00e9pszer\u0171bb t\u00f6m\u00f6r\u00edt\u00e9si elj\u00e1r\u00e1s, amelyet f\u00e1jlok, dokumentumok t\u00f6m\u00f6r\u00edt\u00e9s\u00e9re haszn\u00e1lnak. "+
              "Minden nap kapunk emailben, vagy t\u00f6lt\u00fcnk le az internetr\u0151l t\u00f6m\u00f6r\u00edtett f\u00e1jlokat. "+
              "Egy t\u00f6m\u00f6r\u00edtett f\u00e1jlon bel\u00fcl ak\u00e1r t\u00f6bb f\u00e1jl, dokumentum, k\u00e9p is t\u00e1rolhat\u00f3, valamint a k\u00f6nyvt\u00e1rak strukt\u00far\u00e1ja is megadhat\u00f3.<p>"+
              "A t\u00f6m\u00f6r\u00edt\u00e9s r\u00e1t\u00e1ja legink\u00e1bb a t\u00f6m\u00f6r\u00edtend\u0151 f\u00e1jl t\u00edpus\u00e1t\u00f3l f\u00fcgg."},
      {"help.messages.1","Ebben a men\u00fcben a k\u00f6vetkez\u0151 opci\u00f3k tal\u00e1lhat\u00f3k:<p>F\u00e1jl inf\u00f3: Inform\u00e1ci\u00f3 a kiv\u00e1lasztott f\u00e1jlr\u00f3l. "+
              "Itt alapvet\u0151 inform\u00e1ci\u00f3kat tudhat meg a kiv\u00e1lasztott f\u00e1jlr\u00f3l, vagy mapp\u00e1r\u00f3l."+
              "<p>Mindet kicsomagol: Minden f\u00e1jlt kicsomagol.<p>T\u00f6m\u00f6r\u00edt: A kiv\u00e1lasztott f\u00e1jlt t\u00f6m\u00f6r\u00edti.<p>F\u00e1jlt t\u00f6r\u00f6l: A kiv\u00e1lasztott f\u00e1jlt t\u00f6rli."+
              "<p>N\u00e9vjegy: N\u00e9vjegy ablak a szoftver verzi\u00f3-sz\u00e1m\u00e1val, kontakt, URL inform\u00e1ci\u00f3kkal."+
              "<p>Kil\u00e9p: Kil\u00e9p\u00e9s az alkalmaz\u00e1sb\u00f3l."+
              "<p>Kicsomagol:Kiv\u00e1lasztott f\u00e1jl kicsomagol\u00e1sa."+
              "<p>Norm\u00e1l n\u00e9zet: A t\u00f6m\u00f6r\u00edtett f\u00e1jl b\u00f6ng\u00e9sz\u00e9sekor v\u00e1laszthat a fa \u00e9s a norm\u00e1l n\u00e9zet k\u00f6z\u00f6tt."+
              "<p>Fa n\u00e9zet: A t\u00f6m\u00f6r\u00edtett f\u00e1jl b\u00f6ng\u00e9sz\u00e9sekor v\u00e1laszthat a fa \u00e9s a norm\u00e1l n\u00e9zet k\u00f6z\u00f6tt."},
      {"help.messages.2","A f\u00e1jl rendszer b\u00f6ng\u00e9sz\u00e9sekor a f\u00e1jlokr\u00f3l a k\u00f6vetkez\u0151 inform\u00e1ci\u00f3k \u00e1llnak rendelkez\u00e9sre:"+
              "<p>F\u00e1jl n\u00e9v: A f\u00e1jl vagy mappa teljes neve, t\u00edpus jel\u00f6l\u00e9ssel egy\u00fctt."+
              "<p>El\u00e9r\u00e9s: A f\u00e1jl vagy mappa teljes el\u00e9r\u00e9si \u00fatvonala."+
              "<p>Utols\u00f3 m\u00f3dos\u00edt\u00e1s: A f\u00e1jl/mappa utols\u00f3 m\u00f3dos\u00edt\u00e1s\u00e1nak d\u00e1tuma \u00e9s ideje."+
              "<p>F\u00e1jl m\u00e9ret: a f\u00e1jl m\u00e9rete."},
      {"help.messages.3","A t\u00f6m\u00f6r\u00edtett \u00e1llom\u00e1nyon bel\u00fcli b\u00f6ng\u00e9sz\u00e9skor a joystick megnyom\u00e1s\u00e1val a "+
              "k\u00f6vetkez\u0151 inform\u00e1ci\u00f3 kaphat\u00f3 a f\u00e1jlr\u00f3l:"+
              "<p>Teljes el\u00e9r\u00e9s: A t\u00f6m\u00f6r\u00edtett \u00e1llom\u00e1nyom bel\u00fcli el\u00e9r\u00e9si \u00fatvonal, teljes n\u00e9vvel \u00e9s t\u00edpus megjel\u00f6l\u00e9ssel."+
              "<p>T\u00f6m\u00f6r\u00edtett m\u00e9ret: A f\u00e1jl m\u00e9rete a t\u00f6m\u00f6r\u00edtett \u00e1llom\u00e1nyon bel\u00fcl, azaz a f\u00e1jl \u00e1ltal foglalt hely."+
              "<p>Eredeti m\u00e9ret: A f\u00e1jl t\u00f6m\u00f6r\u00edtetlen m\u00e9rete, azaz a hely, amit kicsomagol\u00e1s ut\u00e1n fog foglalni."+
              "<p>T\u00f6m\u00f6r\u00edt\u00e9si ar\u00e1ny: a t\u00f6m\u00f6r\u00edtett \u00e9s a t\u00f6m\u00f6r\u00edtetlen m\u00e9ret ar\u00e1nya. A nagyobb \u00e9rt\u00e9k nagyobb t\u00f6m\u00f6r\u00edt\u00e9st jelent."+
              "<p>Utols\u00f3 m\u00f3dos\u00edt\u00e1s ideje: D\u00e1tum \u00e9s id\u0151 \"b\u00e9lyegz\u0151\", a legutols\u00f3 m\u00f3dos\u00edt\u00e1s/l\u00e9trehoz\u00e1s adataival."+
              "<p>Ezeket az adatokat a t\u00f6m\u00f6r\u00edtett \u00e1llom\u00e1nyb\u00f3l szerzi."},
      {"help.title.0","A Zip-r\u0151l"},
      {"help.title.1","Opci\u00f3k men\u00fc"},
      {"help.title.2","F\u00e1jl inf\u00f3"},
      {"help.title.3","ZIP-en bel\u00fcli f\u00e1jl-inf\u00f3"},
      {"info.title","Inf\u00f3"},
      {"last.modification.label","Utols\u00f3 m\u00f3dos\u00edt\u00e1s:"},
      {"lastmodified.label","Utolj\u00e1ra m\u00f3dos\u00edtva:"},
      {"no.label","Nem"},
      {"not.available.label","Nem el\u00e9rhet\u0151"},
      {"not.empty.msg","Mappa t\u00f6rl\u00e9se sikertelen. A mappa nem \u00fcres!"},
      {"notApplicable.label","Ez nem hajthat\u00f3 v\u00e9gre egy mapp\u00e1n."},
      {"of.label","/"},
      {"ok.label","OK"},
      {"open.label","Megnyit"},
      {"openValid.label","V\u00e1lasszon egy t\u00f6m\u00f6r\u00edtett \u00e1llom\u00e1nyt \u00e9s nyissa meg."},
      {"opening.label","T\u00f6m\u00f6r\u00edtett megnyit\u00e1sa"},
      {"out.of.memory.event.msg","Nincs el\u00e9g hely a k\u00e9sz\u00fcl\u00e9ken. T\u00f6r\u00f6lj\u00f6n n\u00e9h\u00e1ny f\u00e1jlt, majd pr\u00f3b\u00e1lja \u00fajra."},
      {"overwrite.msg","F\u00e1jlt fel\u00fcl\u00edr?"},
      {"path.label","El\u00e9r\u00e9s:"},
      {"please.wait.msg","K\u00e9rem v\u00e1rjon..."},
      {"preserve.file.msg","F\u00e1jl el\u00e9r\u00e9st megtart?"},
      {"processing.label","Folyamatban"},
      {"quit.label","Kil\u00e9p"},
      {"select.label","V\u00e1laszt"},
      {"start.label","Ind\u00edt"},
      {"startunzip.label","Kicsomagol\u00e1s ind\u00edt?"},
      {"tree.view.label","Fa n\u00e9zet"},
      {"unable.to.delete.msg","A f\u00e1jl t\u00f6rl\u00e9se sikertelen."},
      {"uncompressed.size.label","Eredeti m\u00e9ret:"},
      {"unzip.all.label","Mindet kicsomagol"},
      {"unzip.error.msg","A f\u00e1jl kicsomagol\u00e1sa sikertelen, a f\u00e1jl s\u00e9r\u00fclt. Folyamat le\u00e1ll\u00edtva!"},
      {"unzip.finished.label","K\u00e9sz."},
      {"unzip.folder.data","Kicsomagolva"},
      {"unzip.label","Kicsomagol"},
      {"unzip.selected.folder.label","Kiv\u00e1lasztott mapp\u00e1t kicsomagol"},
      {"unzip.started.msg","Kicsomagol\u00e1s elind\u00edtva."},
      {"unzipAllFiles","Minden f\u00e1jlt kicsomagol"},
      {"unzipAllValid.label","V\u00e1lasszon m\u00e1s alkalmaz\u00e1st ennek a f\u00e1jl-form\u00e1tumnak a megnyit\u00e1s\u00e1hoz. A Mobilezip nem tudja megnyitni."},
      {"unzipSelected.label","Kiv\u00e1lasztott f\u00e1jlt kicsomagol"},
      {"version.label","Verzi\u00f3"},
      {"yes.label","Igen"},
      {"zip.error.msg","A f\u00e1jl t\u00f6m\u00f6r\u00edt\u00e9se sikertelen! Folyamat le\u00e1ll\u00edtva!"},
      {"zip.file.label","F\u00e1jlt t\u00f6m\u00f6r\u00edt"},
      {"zip.finished.label","K\u00e9sz."},
      {"zip.folder.data","T\u00f6m\u00f6r\u00edtve"},
      {"zip.started.msg","T\u00f6m\u00f6r\u00edt\u00e9s elind\u00edtva."},
      {"zipFile","F\u00e1jlokat t\u00f6m\u00f6r\u00edt"},
      {"zipFileValid.label","V\u00e1lasszon m\u00e1s alkalmaz\u00e1st ennek a f\u00e1jl-form\u00e1tumnak a megnyit\u00e1s\u00e1hoz. A Mobilezip nem tudja megnyitni."},
      {"zipSelected.label","Kiv\u00e1lasztott f\u00e1jlt t\u00f6m\u00f6r\u00edt"}
  };

  /**
   * Returns the stored table rather than building one, so a call does no allocation and can be
   * repeated freely. The declared return type is Object[][] while the field is String[][]. Java
   * allows this because arrays are covariant, so every element a caller reads is still a String,
   * whether it is a key or a text.
   */
  public Object[][] getContents() {
    // The array returned is the static field itself, not a copy, so anything written into it
    // changes the text for every instance and every later call. Because the inner arrays are
    // really String[], storing a non-String value through the Object[][] view throws
    // ArrayStoreException at run time instead of being accepted.
    return entries;
  }
}
