/*
 * Supplies Slovenian user-interface text for the zip viewer as key and translated-string pairs,
 * with the same keys in the same order as the Slovak table. getContents hands back the static
 * entries array as the table for the inherited ListResources type. That array is the only state
 * the class keeps. Adding a key here without adding it to the Slovak table leaves the two
 * languages with different key sets.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

/**
 * Has no constructor or instance state of its own, so every instance reads the same static table.
 */
public class ZipViewer_sl extends ListResources {

    /**
     * Each row pairs a key with its Slovenian text; for example, the cancel.label row maps that
     * key to Prekini. The suffixes sort keys into captions (.label), messages (.msg) and headings
     * (.title), and help.title.N shares its index 0 to 3 with help.messages.N. Help bodies split
     * paragraphs with embedded paragraph markers and escape inner quotes with backslashes. No
     * value holds a positional placeholder. Unlike the Slovak table, last.modification.label and
     * lastmodified.label carry different texts here, and unzipAllValid.label differs from
     * zipFileValid.label only by a space before its final period.
     */
    private static String[][] entries = {
        {"about.label", "Info"},
        {"are.you.sure.msg", "Izhod iz programa. Ste prepričani?"},
        {"back.label", "Nazaj"},
        {"bytes.label", "Bytov"},
        {"cancel.label", "Prekini"},
        {"close.label", "Zapri"},
        {"compressed.size.label", "Velikost kompresirano:"},
        {"compression.ratio.label", "Kompresijsko razmerje:"},
        {"confirm.label", "Potrdi"},
        {"confirm.title", "Potrditev"},
        {"copyright.msg", "Copyright 2005 Acme Software. Vse pravice pridržane."},
        {"delete.label", "Izbriši datoteko"},
        {"delete.msg", "Potrdite izbris datoteke?"},
        {"delete.not.allowed.file.msg", "Nimate dovoljenja za izbris te datoteke."},
        {"delete.not.allowed.folder.msg", "Nimate dovoljenja za izbris te mape."},
        {"distributed.msg", "Distribucija Example Distribution Ltd."},
        {"error.label", "Napaka"},
        {"exit.label", "Izhod"},
        {"fileLoadError.msg", "Datoteke ni mogoče naložiti."},
        {"fileinfo.label", "Info datoteke"},
        {"filename.label", "Ime datoteke:"},
        {"filesize.label", "Velikost datoteke:"},
        {"flat.view.label", "Pogled seznam"},
        {"fullpath.label", "Polna smer:"},
        {"help.label", "Pomoč"},
        {"help.messages.0", "Zip format je najbolj priljubljena oblika za stiskanje vsebin (datotek, dokumentov, ipd.) in pošiljanje. Vsak dan prek pošte ali interneta prejemamo arhive, združene v pakete s pomočjo zip aplikacije. V enem zip arhivu so lahko združene poljubne datoteke, dokumenti ali slike. Lahkoso tudi združene v mape.<p>Kompresijsko razmerje je odvisno od tipa datoteke, katero kompresiramo."},
        {"help.messages.1", "V tem meniju lahko najdete naslednje opcije:<p>Info datoteke: Informacija o izbrani datoteki. Osnovna informacija o datoteki ali mapi.<p>Od-zip vse: Dekompresija vseh datotek.<p>Zip: Zip izbranih datotek.<p>Izbris datoteke: Izbrišete lahko izbrano datoteko.<p>Info: Info o številki verzije, omejitvi in kontaktnem URL.<p>Konec: Z izbiro te opcije končate aplikacijo.<p>Od-zip: Dekompresira izbrano datoteko.<p>Na pogled seznam: Medtem ko brskate odprti zip lahko spremenite pogled iz drevesnega v seznam.<p>Na pogled drevo: Medtem ko brskate odprti zip lahko spremenite pogled iz seznama v drevo."},
        {"help.messages.2", "Med brskanjem po sistemu datotek so za datoteko na voljo naslednje informacije:<p>Ime datoteke: Polno ime datoteke ali sistema datotek, s končnico.<p>Pot: Polni opis poti datoteke ali mape v trenutnem sistemu datotek.<p>Zadnja sprememba: Datum in ura zadnje spremembe nastanka datoteke ali mape.<p>Velikost datoteke: Velikost datoteke kot je shranjena v sistemu datotek."},
        {"help.messages.3", "Med brskanjem v odprtem zip lahko pritisnete tipko \"Tipka ogenj\" in izpišejo se naslednje info o datoteki:<p>Polna pot: Polna pot datoteke z imenom in končnico v arhivu.<p>Kompresijska velikost: Velikost datoteke v bytih v arhivu, ko je kompresirana, npr. velikost prostora, ki ga ta datoteka zaseda.<p>Nekompresirana velikost: Velikost datoteke v bytih v arhivu, ko bo kompresirana, npr. velikost prostora, ki ga bo ta datoteka zasedla.<p>Kompresijsko razmerje: Razmerje med velikostjo kompresirane in ne-kompresirane datoteke. Večja je vrednost, večje je kompresijsko razmerje.<p>Čas zadnje spremembe: Datumska znamka zadnje spremembe/nastanka datoteke.<p>Ti podatki so iz zip arhiva."},
        {"help.title.0", "Info zip"},
        {"help.title.1", "Meni izbire"},
        {"help.title.2", "Info datoteke"},
        {"help.title.3", "Info datoteke v ZIP"},
        {"info.title", "Info"},
        {"last.modification.label", "Čas zadnje spremembe:"},
        {"lastmodified.label", "Zadnja sprememba:"},
        {"no.label", "Ne"},
        {"not.available.label", "Ni na voljo"},
        {"not.empty.msg", "Izbris imenika ni mogoč. Ni prazen!"},
        {"notApplicable.label", "Ta postopek ni na voljo v direktoriju."},
        {"of.label", "od"},
        {"ok.label", "OK"},
        {"open.label", "Odpri"},
        {"openValid.label", "Prosimo, izberite veljavno zip datoteko in nato pritisnite odpri."},
        {"opening.label", "Odpiranje zip"},
        {"out.of.memory.event.msg", "Na napravi ni dovolj prostora. Prosim izbrišite nekaj datotek in poizkusite znova."},
        {"overwrite.msg", "Prepis datoteke?"},
        {"path.label", "Smer:"},
        {"please.wait.msg", "Prosim počakajte..."},
        {"preserve.file.msg", "Zadržanje datotečne poti?"},
        {"processing.label", "Obdelava"},
        {"quit.label", "Konec"},
        {"select.label", "Izberi"},
        {"start.label", "Start"},
        {"startunzip.label", "Start od-zip postopka?"},
        {"tree.view.label", "Pogled drevo"},
        {"unable.to.delete.msg", "Izbris datoteke ni mogoč."},
        {"uncompressed.size.label", "Velikost nekompresirano:"},
        {"unzip.all.label", "Od-zip vse"},
        {"unzip.error.msg", "Razširitev datoteke ni mogoča. Datoteka pokvarjena. Postopek prekinjen!"},
        {"unzip.finished.label", "Končano."},
        {"unzip.folder.data", "od-zipano"},
        {"unzip.label", "Od-zip"},
        {"unzip.selected.folder.label", "Od-zip izbrane mape"},
        {"unzip.started.msg", "Od-zip se je pričel."},
        {"unzipAllFiles", "Od-zip vseh datotek"},
        {"unzipAllValid.label", "Prosimo, izberite drugo aplikacijo za odpiranje datoteke te oblike . MobileZip ne more izvesti.."},
        {"unzipSelected.label", "Od-zip izbranih datotek"},
        {"version.label", "Verzija"},
        {"yes.label", "Da"},
        {"zip.error.msg", "Zipanje datoteke ni mogoče! Postopek prekinjen!"},
        {"zip.file.label", "Zip datoteka"},
        {"zip.finished.label", "Končano."},
        {"zip.folder.data", "zipano"},
        {"zip.started.msg", "Zip se je pričel."}, {"zipFile", "Zip datotek"},
        {"zipFileValid.label", "Prosimo, izberite drugo aplikacijo za odpiranje datoteke te oblike. MobileZip ne more izvesti.."},
        {"zipSelected.label", "Zip izbranih datotek"}
    };

    /**
     * Overrides the table accessor of ListResources so that it yields this class's Slovenian rows.
     */
    @Override
    public Object[][] getContents() {
        // Hands out the static array itself, not a copy, so all callers share one object and any
        // write through it changes the text every later caller sees. Because the array is really
        // String[][] returned as Object[][], putting a non-String value into a row throws
        // ArrayStoreException.
        return entries;
    }

}
