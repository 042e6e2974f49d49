/*
 * Supplies the Romanian user-interface text for the zip viewer. It is a static table that pairs
 * each key with its Romanian wording, and getContents returns it whole to the ListResources
 * superclass. Nothing is computed here: the table is created once at class loading and is never
 * altered by this class. Its keys match the Hungarian table one for one and in the same order. The
 * two files are therefore easiest to keep in step by editing them side by side, row by row, so no
 * key is present in one language and missing in the other.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

/**
 * Adds no fields beyond the shared table and no constructor, so any instance behaves exactly like
 * any other. All of them return one and the same array from getContents.
 */
public class ZipViewer_ro extends ListResources
{
  private static String[][] entries = {
      {"about.label","Despre"},
      {"are.you.sure.msg","Ve\u0163i ie\u015fi din aplica\u0163ie. Sunte\u0163i sigur?"},
      {"back.label","\u00cenapoi"},
      {"bytes.label","Octe\u0163i"},
      {"cancel.label","Anuleaz\u0103"},
      {"close.label","\u00cenchide"},
      {"compressed.size.label","Dimensiune arhivat\u0103:"},
      {"compression.ratio.label","Raportul compresiei:"},
      {"confirm.label","Confirmare"},
      {"confirm.title","Confirmare"},
      {"copyright.msg","Copyright 2005 Example Software Ltd. Toate drepturile rezervate."},
      {"delete.label","\u015eterge\u0163i fi\u015fierul"},
      {"delete.msg","Ve\u0163i \u015fterge un fi\u015fier. Sunte\u0163i sigur?"},
      {"delete.not.allowed.file.msg","Nu ave\u0163i permisiunea s\u0103 \u015fterge\u0163i acest fi\u015fier."},
      {"delete.not.allowed.folder.msg","Nu ave\u0163i permisiunea s\u0103 \u015fterge\u0163i acest director."},
      {"distributed.msg","Distribuit de Demo Distribution Co."},
      {"error.label","Eroare"},
      {"exit.label","Iesire"},
      {"fileLoadError.msg","Fi\u015fierul nu poate fi \u00eenc\u0103rcat..."},
      {"fileinfo.label","Info fi\u015fier"},
      {"filename.label","Nume fi\u015fier:"},
      {"filesize.label","Dimensiune fi\u015fier:"},
      {"flat.view.label","Afi\u015fare simpl\u0103"},
      {"fullpath.label","Cale complet\u0103:"},
      {"help.label","Ajutor"},
      {"help.messages.0","Formatul zip este cel mai cunoscut format utilizat pentru arhivarea con\u0163inuturilor  "+
              "(fi\u015fiere, documente etc.) \u015fi pentru schimburile \u00eentre acestea. \u00cen fiecare zi recep\u0163ion\u0103m "+
              "prin e-mail sau internet, arhive create cu ajutorul unor aplica\u0163ii pentru arhivarea "+
              "\u00een format zip.\u00centr-o arhiv\u0103 zip pot fi salvate \u015fi organizate \u00een aceea\u015fi structur\u0103 "+
              "fi\u015fiere, documente sau imagini \u00eentr-un num\u0103r nelimitat.<p>"+
              "Raportul compresiei depinde cel mai mult de tipul "+
              "fi\u015fierului ce va fi arhivat."},
      {"help.messages.1","\u00cen acest meniu se afl\u0103 urm\u0103toarele op\u0163iuni:<p>Info Fi\u015fier: "+
              "Informa\u0163ii despre fi\u015fierul selectat. Aici pute\u0163i ob\u0163ine informa\u0163iile de baz\u0103 "+
              "despre fi\u015fier sau director.<p>Dezarhivare tot: Dezarhiveaz\u0103 toate fi\u015fierele.<p>"+
              "Zip: Arhiveaz\u0103 fi\u015fierele selectate.<p>\u015eterge\u0163i fi\u015fierul: Pute\u0163i \u015fterge fi\u015fierul "+
              "selectat.<p>Despre: C\u0103su\u0163a de dialog ce con\u0163ine num\u0103rul versiunii, actul de "+
              "renun\u0163are \u015fi URL-ul de contact.<p>Ie\u015fire: Pute\u0163i p\u0103r\u0103si aplica\u0163ia dac\u0103 alege\u0163i aceast\u0103 "+
              "op\u0163iune.<p>Dezarhivare: Dezarhiva\u0163i fi\u015fierul selectat.<p>Afi\u015fare simpl\u0103: "+
              "Atunci c\u00e2nd naviga\u0163i \u00een cadrul unei arhive deschise pute\u0163i comuta de la "+
              "afi\u015farea structurii la afi\u015farea simpl\u0103.<p>Afi\u015fare structur\u0103: Atunci c\u00e2nd naviga\u0163i \u00een "+
              "cadrul unei arhive deschise pute\u0163i comuta de la afi\u015farea simpl\u0103 la afi\u015farea structurii."},
      {"help.messages.2","\u00cen timp ce naviga\u0163i \u00een cadrul sistemului de fi\u015fiere, sunt disponibile "+
              "urm\u0103toarele informa\u0163ii despre fi\u015fiere:<p>Numele fi\u015fierului: Numele complet al "+
              "fi\u015fierului sau directorului, \u00eempreun\u0103 cu extensia.<p>Cale: Calea complet\u0103 a fi\u015fiereului "+
              "sau directorului din sistemul de fi\u015fiere presetat.<p>Ultima modificare: Data \u015fi ora la "+
              "care acest fi\u015fier sau director a fost modificat.<p>Dimensiunea fi\u015fierului: Dimensiunea "+
              "fi\u015fierului salvat \u00een sistemul de fi\u015fiere."},
      {"help.messages.3","\u00cen timp ce naviga\u0163i \u00een cadrul unei arhive deschise pute\u0163i ap\u0103sa "+
              "\"Tasta pentru Foc\" pentru a ob\u0163ine urm\u0103toarele informa\u0163ii despre fi\u015fier:"+
              "<p>Calea complet\u0103: Calea complet\u0103 din cadrul arhivei, \u00eempreun\u0103 cu numele complet "+
              "\u015fi extensia.<p>Dimensiunea arhivat\u0103: Dimensiunea fi\u015fierului din cadrul arhivei, "+
              "\u00een octe\u0163i,  atunci c\u00e2nd este comprimat, de ex. spa\u0163iul ocupat de acest fi\u015fier.<p>"+
              "Dimensiunea nearhivat\u0103: Dimensiunea fi\u015fierului \u00een octe\u0163i, de ex. spa\u0163iul pe care "+
              "\u00eel va ocupa dup\u0103 terminarea procesului de dezarhivare.<p>"+
              "Raportul compresiei: Raportul dintre dimensiunea fi\u015fierului comprimat \u015fi al fi\u015fierului "+
              "necomprimat. Valorile mai mari indic\u0103 rate de compresie mai mari.<p>"+
              "Data ultimei modific\u0103ri: Data la care acest fi\u015fier a fost modificat/creat.<p>"+
              "Aceste date sunt ob\u0163inute din arhiva zip."},
      {"help.title.0","Despre formatul zip"},
      {"help.title.1","Meniul op\u0163iunilor"},
      {"help.title.2","Info fi\u015fier"},
      {"help.title.3","Info fi\u015fiere din arhiv\u0103"},
      {"info.title","Info"},
      {"last.modification.label","Data ultimei modific\u0103ri"},
      {"lastmodified.label","Ultima modificare:"},
      {"no.label","Nu"},
      {"not.available.label","Nu este disponibil"},
      {"not.empty.msg","Directorul nu poate fi \u015fters deoarece nu este gol!"},
      {"notApplicable.label","Aceast\u0103 ac\u0163iune nu poate fi aplicat\u0103 unui director."},
      {"of.label","din"},
      {"ok.label","OK"},
      {"open.label","Deschide"},
      {"openValid.label","V\u0103 rug\u0103m s\u0103 selecta\u0163i un fi\u015fier zip corect \u015fi s\u0103 ap\u0103sa\u0163i \"deschide\"."},
      {"opening.label","Deschidere arhiv\u0103"},
      {"out.of.memory.event.msg","Spa\u0163iu insuficient \u00een dispozitiv. V\u0103 rug\u0103m s\u0103 \u015fterge\u0163i "+
              "unele fi\u015fiere \u015fi s\u0103 re\u00eencerca\u0163i."},
      {"overwrite.msg","Suprascrie\u0163i fi\u015fierul?"},
      {"path.label","Cale:"},
      {"please.wait.msg","V\u0103 rug\u0103m a\u015ftepta\u0163i..."},
      {"preserve.file.msg","P\u0103stra\u0163i calea fi\u015fierului?"},
      {"processing.label","Procesare"},
      {"quit.label","Ie\u015fire"},
      {"select.label","Selecta\u0163i"},
      {"start.label","Start"},
      {"startunzip.label","Porni\u0163i procesul de dezarhivare?"},
      {"tree.view.label","Afi\u015fare structur\u0103"},
      {"unable.to.delete.msg","Fi\u015fierul nu poate fi \u015fters."},
      {"uncompressed.size.label","Dimensiune nearhivat\u0103:"},
      {"unzip.all.label","Dezarhiveaz\u0103 tot"},
      {"unzip.error.msg","Fi\u015fierul nu poate fi extras. Fi\u015fierul este corupt. Procesul a fost \u00eentrerupt!"},
      {"unzip.finished.label","Terminat."},
      {"unzip.folder.data","dezarhivat"},
      {"unzip.label","Dezarhivare"},
      {"unzip.selected.folder.label","Dezarhiva\u0163i directorul selectat"},
      {"unzip.started.msg","Dezarhivare pornit\u0103."},
      {"unzipAllFiles","Dezarhivare toate fi\u015fierele"},
      {"unzipAllValid.label","V\u0103 rug\u0103m s\u0103 selecta\u0163i o alt\u0103 aplica\u0163ie pentru a deschide acest "+
              "fi\u015fier, MobileZip nu \u00eel poate deschide."},
      {"unzipSelected.label","Dezarhiva\u0163i fi\u015fierul selectat"},
      {"version.label","Versiune"},
      {"yes.label","Da"},
      {"zip.error.msg","Fi\u015fierul nu poate fi arhivat! Procesul a fost \u00eentrerupt!"},
      {"zip.file.label","Fi\u015fier zip"},
      {"zip.finished.label","Terminat."},
      {"zip.folder.data","arhivat"},
      {"zip.started.msg","Arhivare pornit\u0103."},
      {"zipFile","Fi\u015fiere arhiv\u0103"},
      {"zipFileValid.label","V\u0103 rug\u0103m s\u0103 selecta\u0163i o alt\u0103 aplica\u0163ie pentru a deschide acest "+
              "fi\u015fier, MobileZip nu \u00eel poate deschide."},
      {"zipSelected.label","Arhiva\u0163i fi\u015fierul selectat"}
  };

  /**
   * Hands back the stored table directly, with no per-call work or allocation. The Object[][]
   * return type accepts the String[][] field through Java's array covariance, so callers see only
   * Object but every element they read is a String.
   */
  public Object[][] getContents() {
    // Callers receive the live static array, not a copy, so a change made through it is seen by
    // every instance and every later call. Since the inner arrays are really String[], putting
    // anything other than a String into them throws ArrayStoreException at run time.
    return entries;
  }
}
