/*
 * Supplies a second key-to-value table with the same row structure as ZipViewer, giving its own
 * values for the text keys: labels, prompts, error messages and the four help pages. It holds text
 * only. The icon and splash image paths, the two .emailaddress keys and a few others appear only
 * in ZipViewer's table, while delete.not.allowed.file.msg and delete.not.allowed.folder.msg appear
 * only here. As in ZipViewer, getContents simply exposes a static table built once at class
 * initialisation.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

public class ZipViewer_cs  extends ListResources {

  /**
   * The resource table.
   */
  private static String[][] czechResourceTable = {

          {"about.label","O aplikaci",},
          {"are.you.sure.msg","Chyst\u00e1te se ukon\u010dit aplikaci. Jste si jist?",},
          {"back.label","Zp\u011bt",},
          {"bytes.label","Bajt\u016f",},
          {"cancel.label","Zru\u0161it",},
          {"close.label","Zav\u0159\u00edt",},
          {"compressed.size.label","Velikost zkomprimovan\u00e9ho:",},
          {"compression.ratio.label","Kompresn\u00ed pom\u011br:",},
          {"confirm.label","Potvrdit",},
          {"confirm.title","Potvrzen\u00ed",},
          {"copyright.msg","Copyright 2005 Example Software Ltd. All rights reserved.",},
          {"delete.label","Smazat soubor",},
          {"delete.msg","Chyst\u00e1te se soubor smazat. Jste si jist?",},
          {"delete.not.allowed.file.msg","Nem\u00e1te pr\u00e1va pro smaz\u00e1n\u00ed souboru.",},
          {"delete.not.allowed.folder.msg","Nem\u00e1te pr\u00e1va pro smaz\u00e1n\u00ed slo\u017eky.",},
          {"distributed.msg","Distributed by Acme Distribution AG",},
          {"error.label","Chyba",},
          {"exit.label","Konec",},
          {"fileLoadError.msg","Nelze na\u010d\u00edst soubor",},
          {"fileinfo.label","Info k souboru",},
          {"filename.label","Jm\u00e9no souboru:",},
          {"filesize.label","Velikost souboru:",},
          {"flat.view.label","Jednoduch\u00e9 zobrazen\u00ed",},
          {"fullpath.label","\u00dapln\u00e1 cesta:",},
          {"help.label","N\u00e1pov\u011bda",},
          {"help.messages.0","Form\u00e1t typu ZIP je nejpopul\u00e1rn\u011bj\u0161\u00edm pro kompresi dat "+
    "(soubory, dokumenty, atd.) a pro jejich p\u0159enos mezi za\u0159\u00edzen\u00edmi. Ka\u017ed\u00fd den jsme "+
    "v situaci, kdy jsme nuceni p\u0159ijmout mail se soubory typu ZIP. V tomto typu "+
    "arch\u00edvu si m\u016f\u017eete ulo\u017eit jak\u00fdkoliv po\u010det soubor\u016f a podle sebe si je "+
    "rozt\u0159\u00eddit.<p>Kompresn\u00ed pom\u011br z\u00e1vis\u00ed na typu souboru.",},
          {"help.messages.1","V t\u00e9to nab\u00eddce najdete:<p>Informace o souboru: "+
    "Z\u00e1kladn\u00ed informace o velikosti a typu souboru.<p>"+
    "Rozbalit v\u0161e: Rozbal\u00ed v\u0161echny soubory.<p>Zazipovat: Zazipuje vybran\u00fd "+
    "soubor.<p>Smazat soubor: Smaz\u00e1n\u00ed souboru.<p>O aplikaci: "+
    "Informace o programu, Prohl\u00e1\u0161en\u00ed, kontaktn\u00ed adresa.<p>Ukon\u010dit: "+
    "Ukon\u010den\u00ed aplikace<p>Rozbalit: Dekomprimovat vybran\u00fd soubor.<p>"+
    "Jednoduch\u00e9 zobrazen\u00ed: P\u0159i prohl\u00ed\u017een\u00ed archivu m\u016f\u017eete m\u011bnit typ n\u00e1hledu.<p>"+
    "Stromov\u00e9 zobrazen\u00ed: P\u0159i prohl\u00ed\u017een\u00ed archivu m\u016f\u017eete m\u011bnit typ n\u00e1hledu.",},
          {"help.messages.2","B\u011bhem prohl\u00ed\u017een\u00ed archivu se V\u00e1m zobrazuj\u00ed n\u00e1sleduj\u00edc\u00ed "+
    "informace:<p>Jm\u00e9no souboru: \u00dapln\u00e9 jm\u00e9no s p\u0159\u00edponou.<p>"+
    "Cesta: \u00dapln\u00e1 cesta k souboru.<p>Posledn\u00ed zm\u011bna: Datum a \u010das "+
    "posledn\u00ed \u00fapravy/vytvo\u0159en\u00ed souboru nebo slo\u017eky.<p>Velikost "+
    "souboru: Velikost souboru ve slo\u017ece.",},
          {"help.messages.3","B\u011bhem listov\u00e1n\u00ed otev\u0159en\u00e9ho ZIPu m\u016f\u017eete pou\u017e\u00edt "+
    "\"horkou kl\u00e1vesu\" pro zobrazen\u00ed n\u00e1sleduj\u00edc\u00edch "+
    "informac\u00ed:<p>\u00dapln\u00e1 cesta: Zobraz\u00ed celou cestu k souboru uvnit\u0159 "+
    "arch\u00edvu.<p>Velikost zkomprimovan\u00e9ho: Velikost zkomprimovan\u00e9ho "+
    "souboru uvnit\u0159 arch\u00edvu.<p>Velikost nezkomprimovan\u00e9ho: "+
    "Informace o velikosti souboru po rozbalen\u00ed.<p>"+
    "Kompresn\u00ed pom\u011br: Pom\u011br mezi zkomprimovan\u00fdm a nezkomprimovan\u00fdm souborem. "+
    "Vy\u0161\u0161\u00ed hodnota znamen\u00e1 vy\u0161\u0161\u00ed komprimaci.<p>"+
    "\u010cas posledn\u00ed zm\u011bny: \u010cas posledn\u00ed \u00fapravy/vytvo\u0159en\u00ed "+
    "souboru.<p>Tato data jsou z\u00edsk\u00e1v\u00e1na ze ZIP arch\u00edvu.",},
          {"help.title.0","O form\u00e1tu ZIP",},
          {"help.title.1","Nastaven\u00ed",},
          {"help.title.2","Info o souboru",},
          {"help.title.3","Informace o ZIPu",},
          {"info.title","Informace",},
          {"last.modification.label","\u010cas posledn\u00ed zm\u011bny:",},
          {"lastmodified.label","Posledn\u00ed zm\u011bna:",},
          {"no.label","Ne",},
          {"not.available.label","Nen\u00ed dostupn\u00fd",},
          {"not.empty.msg","Adres\u00e1\u0159 nen\u00ed pr\u00e1zdn\u00fd, nelze smazat!",},
          {"notApplicable.label","Nelze pou\u017e\u00edt na adres\u00e1\u0159.",},
          {"of.label","z",},
          {"ok.label","OK",},
          {"open.label","Otev\u0159\u00edt",},
          {"openValid.label","Pros\u00edm vyberte soubor typu zip a stiskn\u011bte Otev\u0159\u00edt",},
          {"opening.label","Otev\u00edr\u00e1m zip",},
          {"out.of.memory.event.msg","Nedostatek m\u00edsta. Pros\u00edm sma\u017ete "+
           "n\u011bjak\u00e9 soubory a zkuste znovu.",},
          {"overwrite.msg","P\u0159epsat soubor?",},
          {"path.label","Cesta:",},
          {"please.wait.msg","Pros\u00edm \u010dekejte...",},
          {"preserve.file.msg","Zachovat cestu k souboru?",},
          {"processing.label","Prov\u00e1d\u00edm...",},
          {"quit.label","Ukon\u010dit",},
          {"select.label","Vybrat",},
          {"start.label","Start",},
          {"startunzip.label","Za\u010d\u00edt s rozbalov\u00e1n\u00edm?",},
          {"tree.view.label","Stromov\u00e9 zobrazen\u00ed",},
          {"unable.to.delete.msg","Nelze smazat soubor.",},
          {"uncompressed.size.label","Velikost nezkomprimovan\u00e9ho:",},
          {"unzip.all.label","Rozbalit zip",},
          {"unzip.error.msg","Soubor nelze rozbalit. Do\u0161lo k jeho po\u0161kozen\u00ed. "+
           "Proces zastaven!",},
          {"unzip.finished.label","Ukon\u010deno.",},
          {"unzip.folder.data","rozbaleno",},
          {"unzip.label","Rozbalit",},
          {"unzip.selected.folder.label","Rozbalit vybranou slo\u017eku",},
          {"unzip.started.msg","Prob\u00edh\u00e1 rozbalov\u00e1n\u00ed",},
          {"unzipAllFiles","Rozbalit v\u0161echny soubory",},
          {"unzipAllValid.label","Pros\u00edm zkuste jinou aplikaci pro otev\u0159en\u00ed "+
           "souboru. MobileZip nerozeznal typ souboru.",},
          {"unzipSelected.label","Rozbalit vybran\u00fd soubor",},
          {"version.label","Verze",},
          {"yes.label","Ano",},
          {"zip.error.msg","Soubor nelze zazipovat. Proces zastaven!",},
          {"zip.file.label","Zazipovat soubor",},
          {"zip.finished.label","Ukon\u010deno.",},
          {"zip.folder.data","zazipov\u00e1no",},
          {"zip.started.msg","Prob\u00edh\u00e1 zazipov\u00e1n\u00ed",},
          {"zipFile","Zazipovat soubory",},
          {"zipFileValid.label","Pros\u00edm zkuste jinou aplikaci pro otev\u0159en\u00ed "+
           "souboru. MobileZip nerozeznal typ souboru.",},
          {"zipSelected.label","Zazipovat vybran\u00fd soubor",},
        };

  /**
   * Gets the resource table.
   *
   * @return The resource table.
   */
  public Object[][] getContents() {
    // Like ZipViewer.getContents, returns the static array itself, typed String[][] but handed out
    // as Object[][]. All callers share the same rows, and storing a non-String into a row through
    // the returned reference throws ArrayStoreException. Each row again has exactly two elements,
    // since the trailing comma in an initialiser adds none, and values written across several
    // lines are joined at compile time.
    return czechResourceTable;
  }
}
