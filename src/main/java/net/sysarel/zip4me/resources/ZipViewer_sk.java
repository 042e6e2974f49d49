/*
 * Supplies Slovak user-interface text for the zip viewer as a table of key and translated-string
 * pairs, handed out through getContents. The static entries array is the only state, and
 * getContents returns it as the table the inherited ListResources type works from. Each row holds
 * two strings, a lookup key first and its Slovak text second, and the keys match those of the
 * Slovenian table row for row.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

/**
 * Declares no constructor and no instance fields, so every instance shares the one static table
 * below.
 */
public class ZipViewer_sk extends ListResources {
    /**
     * Each inner array is one pair, key first and text second; for example, the yes.label row maps
     * that key to Áno. Key suffixes group the texts: .label for captions, .msg for dialog messages
     * and .title for headings, and the four help.title.N keys share their index 0 to 3 with the
     * four help.messages.N keys. Help bodies separate paragraphs with embedded paragraph markers,
     * and one escapes inner quotes with backslashes. No value carries a positional placeholder.
     * Some keys hold identical text, such as last.modification.label and lastmodified.label, but
     * each is its own row, so editing one leaves the other unchanged.
     */
    private static String[][] entries = {
        {"about.label", "Info"},
        {"are.you.sure.msg", "Naozaj chcete program ukončiť?"},
        {"back.label", "Späť"},
        {"bytes.label", "Bytov"},
        {"cancel.label", "Zrušiť"},
        {"close.label", "Zavrieť"},
        {"compressed.size.label", "Komprimovaná veľkosť:"},
        {"compression.ratio.label", "Stupeň komprimovania:"},
        {"confirm.label", "Potvrdiť"},
        {"confirm.title", "Potvrdenie"},
        {"copyright.msg", "Copyright 2005 Acme Software. Všetky práva vyhradené."},
        {"delete.label", "Súbor vymazať"},
        {"delete.msg", "Naozaj súbor vymazať?"},
        {"delete.not.allowed.file.msg", "Nemáte oprávnenie na vymazanie tohto súboru."},
        {"delete.not.allowed.folder.msg", "Nemáte oprávnenie na vymazanie tohto priečinka."},
        {"distributed.msg", "Dodáva Example Distribution Ltd."},
        {"error.label", "Chyba"},
        {"exit.label", "Koniec"},
        {"fileLoadError.msg", "Súbor nemožno načítať."},
        {"fileinfo.label", "Súbor-Info"},
        {"filename.label", "Názov súboru:"},
        {"filesize.label", "Veľkosť súboru:"},
        {"flat.view.label", "Plošné zobraz."},
        {"fullpath.label", "Úplná cesta:"},
        {"help.label", "Pomoc"},
        {"help.messages.0", "Zip je najobľúbenejší formát komprimovania obsahu (súborov, dokumentov, atď.) a výmeny s inými používateľmi. Každý deň dostávame cez e-mail alebo cez internet archívy, ktoré boli komprimované nejakým komprimovacím programom. V archíve zip možno uložiť hocikoľko rôznych súborov, dokumentov alebo obrázkov a možno ich usporiadať v štruktúre priečinkov.<p>Komprimovanie závisí hlavne od typu komprimovaného súboru."},
        {"help.messages.1", "V tomto menu nájdete nasledujúce voľby:<p>Info o súbore: Informácie o zvolenom súbore. Tu získate základné informácie o súbore alebo o adresári.<p>Extrahovať všetko: Dekomprimujú sa všetky súbory.<p>Pridať: Komprimujú sa zvolené súbory.<p>Súbor vymazať: Zvolené súbory sa vymažú.<p>Info: Info o dialógovom okienku s číslom verzie, vylúčení ručenia a o kontakte URL.<p>Ukončiť: Týmto program ukončíte.<p>Extrahovanie: Zvolené súbory sa dekomprimujú.<p>Plošné zobrazenie: Pri prehľadávaní otvorených zip môžete prepnúť zo stromového zobrazenia na plošné zobrazenie.<p>Stromové zobrazenie: Pri prehľadávaní otvorených zip môžete prepnúť z plošného zobrazenia na stromové zobrazenie."},
        {"help.messages.2", "Počas prehľadávania správy súborov sú dostupné tieto informácie o súbore:<p>Názov súboru: Plný názov súboru alebo adresára a rozšírenie.<p>Cesta: Úplná cesta súboru alebo adresára a aktuálnej správe súborov.<p>Naposledy zmenené: Dátum a čas zmeny/vytvorenia tohto súboru alebo priečinka.<p>Veľkosť súboru: Veľkosť súboru v správe súborov."},
        {"help.messages.3", "Počas prehľadávania otvorených zip môžete stlačiť \"Fire Button\" a získate tieto informácie o súbore:<p>Úplná cesta: Cesta súboru v rámci archívu s úplným názvom a s rozšírením.<p>Komprimovaná veľkosť: Veľkosť súboru v Bytoch v komprimovanom stave v rámci archívu, napr. nároky tohto súboru na pamäť.<p>Nekomprimovaná veľkosť: Veľkosť súboru v Bytoch po dekomprimovaní, napr. nároky tohto súboru na pamäť po dekomprimovaní.<p>Stupeň komprimovania: Pomer medzi veľkosťou  komprimovaného súboru a veľkosťou nekomprimovaného súboru. Čím je hodnota vyššia, tým je pomer vyšší.<p>Naposledy zmenené: Dátum zmeny/vytvorenia tohto súboru.<p>Tieto údaje získate cez zip-archív."},
        {"help.title.0", "Info o formáte zip"},
        {"help.title.1", "Menu volieb"},
        {"help.title.2", "Súbor-Info"},
        {"help.title.3", "Súbor-Info v rámci ZIP"},
        {"info.title", "Info"},
        {"last.modification.label", "Naposledy zmenené:"},
        {"lastmodified.label", "Naposledy zmenené:"},
        {"no.label", "Nie"},
        {"not.available.label", "Nedostupné"},
        {"not.empty.msg", "Adresár nemožno vymazať, pretože obsahuje súbory!"},
        {"notApplicable.label", "Túto operáciu nemožno vykonať v adresári."},
        {"of.label", "tohto"},
        {"ok.label", "OK"},
        {"open.label", "Otvoriť"},
        {"openValid.label", "Vyberte platný súbor zip a kliknite potom na Otvoriť."},
        {"opening.label", "Zip otvoriť"},
        {"out.of.memory.event.msg", "Nedostatok pamäte. Vymažte niektoré súbory a skúste znovu."},
        {"overwrite.msg", "Prepísať súbor?"},
        {"path.label", "Cesta:"},
        {"please.wait.msg", "Čakajte prosím..."},
        {"preserve.file.msg", "Zachovať údaje o ceste?"},
        {"processing.label", "Spracovanie"},
        {"quit.label", "Ukončiť"},
        {"select.label", "Vybrať"},
        {"start.label", "Štart"},
        {"startunzip.label", "Spustiť extrahovanie?"},
        {"tree.view.label", "Strom. zobraz."},
        {"unable.to.delete.msg", "Súbor nemožno vymazať."},
        {"uncompressed.size.label", "Nekomprimovaná veľkosť:"},
        {"unzip.all.label", "Extrahovať všetko"},
        {"unzip.error.msg", "Súbor nemožno extrahovať. Súbor je narušený. Proces prerušený!"},
        {"unzip.finished.label", "Ukončené."},
        {"unzip.folder.data", "Extrahované"},
        {"unzip.label", "Extrahovať"},
        {"unzip.selected.folder.label", "Zvolený priečinok extrahovať"},
        {"unzip.started.msg", "Extrahovanie spustené."},
        {"unzipAllFiles", "Extrahovať všetky súbory"},
        {"unzipAllValid.label", "Zvoľte iný program na otvorenie tohto formátu súboru. MobileZip nemôže tento formát spracovať."},
        {"unzipSelected.label", "Zvolený súbor extrahovať"},
        {"version.label", "Verzia"},
        {"yes.label", "Áno"},
        {"zip.error.msg", "Súbor nemožno pridať! Proces prerušený!"},
        {"zip.file.label", "Súbor pridať"},
        {"zip.finished.label", "Ukončené."},
        {"zip.folder.data", "Pridané"},
        {"zip.started.msg", "Pridanie súborov spustené."}, {"zipFile", "Súbory pridať"},
        {"zipFileValid.label", "Zvoľte iný program na otvorenie tohto formátu súboru. MobileZip nemôže tento formát spracovať."},
        {"zipSelected.label", "Zvolený súbor pridať"}
    };

    /**
     * Overrides the table accessor of ListResources so that it yields this class's Slovak rows.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every call on every instance gets
        // the same object, and a change written through it shows up in every later read of this
        // table. The rows are declared as String arrays but returned as Object[][] through array
        // covariance, so storing a non-String value into a row would throw ArrayStoreException.
        return entries;
    }

}
