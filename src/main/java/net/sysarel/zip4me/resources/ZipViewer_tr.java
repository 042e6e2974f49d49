/*
 * Supplies the Turkish user-interface text for the zip viewer as a fixed table of key and text
 * pairs, shaped exactly like the Serbian table in this package. The static two-dimensional string
 * array is built once at class initialization and shared by all instances. getContents returns it
 * directly. Each row gives a lookup key and then the text shown for it. Keys and their order match
 * the Serbian table, so both locales answer the same set of lookups.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

/**
 * The key column must stay identical to the Serbian one, while the text may differ in form. For
 * instance, of.label holds just a colon here, where the Serbian row holds a word, so any caller
 * joining two values with it gets different glue per locale. The unzip.finished.label and
 * zip.finished.label rows share the same text, yet they stay separate keys. Only help.messages.3
 * is written wholly in Unicode escapes. Every other row types its Turkish letters directly, so the
 * compiler must read the source in the matching encoding for those rows to come out right. The
 * trailing comma after the last row is legal in a Java array initializer and adds no empty row.
 */
public class ZipViewer_tr extends ListResources {
	
    /**
     * Takes no arguments and has an empty body. Nothing per instance is set up, because the text
     * table is a static field filled when the class itself is initialized.
     */
    public ZipViewer_tr() {
    }

    //Strings for the zipview
    private static String[][] resourceStrings = {
    	{"about.label","Hakkında"},
		{"are.you.sure.msg","Uygulamadan çıkmak üzeresiniz. Emin misiniz?"},
		{"back.label","Geri"},
		{"bytes.label","Bayt"},
		{"cancel.label","İptal et"},
		{"close.label","Kapat"},
		{"compressed.size.label","Sıkıştırılmış boyut:"},
		{"compression.ratio.label","Sıkıştırma oranı:"},
		{"confirm.label","Onayla"},
		{"confirm.title","Onay"},
		{"copyright.msg","Telif hakkı 2005 Sample Software doo. Her hakkı saklıdır."},
		{"delete.label","Dosyayı sil"},
		{"delete.msg","Dosyayı silmek üzeresiniz. Emin misiniz?"},
		{"delete.not.allowed.file.msg","Bu dosyayı silme izniniz yok."},
		{"delete.not.allowed.folder.msg","Bu klasörü silme izniniz yok."},
		{"distributed.msg","Dağıtımı Acme Distribution GmbH tarafından yapılmıştır"},
		{"error.label","Hata"},
		{"exit.label","Çıkış"},
		{"fileLoadError.msg","Dosya yüklenemiyor."},
		{"fileinfo.label","Dosya bilgisi"},
		{"filename.label","Dosya ismi:"},
		{"filesize.label","Dosya boyutu:"},
		{"flat.view.label","Düz görünüme geç"},
		{"fullpath.label","Tam yol:"},
		{"help.label","Yardım"},
		{"help.messages.0","Zip biçimi, içerikleri (dosyalar, belgeler, vb.) sıkıştırmak ve diğer biçimlerle değişim yapmak için kullanılan en yaygın biçimdir. Her gün (mail veya internet üzerinden) zipi paketlemek için bazı uygulamalar kullanılarak paketlenen arşivleri alırız. Bir zip arşivi içinde, herhangi bir sayıdaki farklı dosyalar, belgeler veya görüntüler bazı dosya yapıları içinde saklanabilir ve düzenlenebilir.<p>Sıkıştırma oranı genellikle sıkıştırılacak dosyanın türüne bağlı olarak değişmektedir."},
		{"help.messages.1","Bu menüde, aşağıdaki seçenekleri bulabilirsiniz:<p>Dosya bilgisi: Seçilen dosya için bilgi. Burada, dosya veya dizin hakkında temel bilgiler edinebilirsiniz.<p>Tümünü Aç: Sıkıştırılmış tüm dosyaların açılması.<p>Sıkıştır: Seçilen dosyayı sıkıştır.<p>Dosyayı sil: Seçilen dosyayı silebilirsiniz.<p>Hakkında: Sürüm numarası, reddedilenler ve iletişim URL'si ile ilgili Hakkında iletişim kutusu.<p>Çık: Bu seçeneği seçerek uygulamadan çıkabilirsiniz.<p>Aç: Seçilen sıkıştırılmış dosyayı açar.<p>Düz Görünüme Geç: Açılan zip dosyasına göz atarken, görünümü ağaç görünümünden düz görünüme çevirebilirsiniz.<p>Ağaç Görünümüne Geç: Açılan zip dosyasına göz atarken, görünümü düz görünümden ağaç görünümüne çevirebilirsiniz."},
		{"help.messages.2","Dosya sistemine göz atarken, dosya hakkında aşağıdaki bilgiler bulunur:<p>Dosya adı: Dosyanın veya dizinin tam adı, uzantılarıyla görüntülenir.<p>Yol: Geçerli dosya sistemi içinde dosyanın veya dizinin tam adı.<p>Son değiştirme: Bu dosyanın son değiştirilme/oluşturulma tarihi ve saati.<p>Dosya boyutu: Dosyanın, dosya sisteminde saklandığı şekildeki boyutu."},
		{"help.messages.3","A\u00e7\u0131\u0131k zip dosyas\u0131na g\u00f6z atarken, dosya hakk\u0131nda a\u015fa\u011f\u0131daki bilgileri edinmek i\u00e7in \"Ate\u015f D\u00fc\u011fmesi\"ne basabilirsiniz:<p>Tam yol: Ar\u015fivdeki dosyan\u0131n, tam ad\u0131 ve uzant\u0131s\u0131 ile birlikte yolu.<p>S\u0131k\u0131\u015ft\u0131r\u0131lm\u0131\u015f boyut: Dosya s\u0131k\u0131\u015ft\u0131r\u0131ld\u0131\u011f\u0131nda,  ar\u015fiv i\u00e7indeki bayt cinsinden boyutu, \u00f6rn. bu dosya taraf\u0131ndan kaplanan alan miktar\u0131.<p>A\u00e7\u0131lm\u0131\u015f boyut: Dosya a\u00e7\u0131ld\u0131\u011f\u0131nda, bayt cinsinden boyutu, \u00f6rn: a\u00e7ma i\u015flemi tamamland\u0131ktan sonra kaplayaca\u011f\u0131 alan miktar\u0131.<p>S\u0131k\u0131\u015ft\u0131rma oran\u0131: S\u0131k\u0131\u015ft\u0131r\u0131lm\u0131\u015f ve a\u00e7\u0131lm\u0131\u015f dosya boyutu aras\u0131ndaki oran. Daha y\u00fcksek de\u011ferler daha y\u00fcksek s\u0131k\u0131\u015ft\u0131rma oranlar\u0131n\u0131 belirtir.<p>Son de\u011fi\u015ftirme zaman\u0131: Bu dosyan\u0131n de\u011fi\u015ftirilme/olu\u015fturulma zaman damgas\u0131.<p>Bu veriler zip ar\u015fivinden elde edilir."},
		{"help.title.0","Zip biçimi hakkında"},
		{"help.title.1","Seçenekler menüsü"},
		{"help.title.2","Dosya bilgisi"},
		{"help.title.3","ZIP içindeki dosya bilgisi"},
		{"info.title","Bilgi"},
		{"last.modification.label","Son değiştirme zamanı:"},
		{"lastmodified.label","Son değiştirme:"},
		{"no.label","Hayır"},
		{"not.available.label","Yok"},
		{"not.empty.msg","Dizin sililemiyor, dizin boş değil!"},
		{"notApplicable.label","Bu işlem dizin üzerinde uygulanamaz."},
		{"of.label",":"},
		{"ok.label","Tamam"},
		{"open.label","Aç"},
		{"openValid.label","Lütfen, geçerli zip dosyasını seçin ve ardından aç'a basın."},
		{"opening.label","Zip açılıyor"},
		{"out.of.memory.event.msg","Cihazda yeterli alan yok. Lütfen bazı dosyaları silin ve tekrar deneyin."},
		{"overwrite.msg","Dosyanın üzerine yaz?"},
		{"path.label","Yol:"},
		{"please.wait.msg","Lütfen bekleyin..."},
		{"preserve.file.msg","Dosya yolunu sakla?"},
		{"processing.label","Bu işlem"},
		{"quit.label","Çık"},
		{"select.label","Seç"},
		{"start.label","Başlat"},
		{"startunzip.label","Açma işlemine başla?"},
		{"tree.view.label","Ağaç görünümüne geç"},
		{"unable.to.delete.msg","Dosya silinemiyor."},
		{"uncompressed.size.label","Sıkıştırılmamış boyut:"},
		{"unzip.all.label","Tümünü aç"},
		{"unzip.error.msg","Dosya açılamıyor. Dosya bozuk. İşlem durduruldu!"},
		{"unzip.finished.label","Bitti."},
		{"unzip.folder.data","açıldı"},
		{"unzip.label","Aç"},
		{"unzip.selected.folder.label","Seçilen klasörü aç yap"},
		{"unzip.started.msg","Açma işlemi başlatıldı."},
		{"unzipAllFiles","Tüm dosyaları aç"},
		{"unzipAllValid.label","Lütfen, bu dosya biçimini açmak için başka bir uygulama seçin. MobileZip dosyayı işleme alamıyor."},
		{"unzipSelected.label","Seçilen dosyayı aç"},
		{"version.label","Sürüm"},
		{"yes.label","Evet"},
		{"zip.error.msg","Dosya sıkıştırılamıyor! İşlem durduruldu!"},
		{"zip.file.label","Dosyayı sıkıştır"},
		{"zip.finished.label","Bitti."},
		{"zip.folder.data","sıkıştırıldı"},
		{"zip.started.msg","Sıkıştırma başlatıldı."},
		{"zipFile","Dosyaları sıkıştır"},
		{"zipFileValid.label","Lütfen, bu dosya biçimini açmak için başka bir uygulama seçin. MobileZip dosyayı işleme alamıyor."},
		{"zipSelected.label","Seçilen dosyayı sıkıştır"},
    };
    
    // Overrides
    public Object[][] getContents() {
    	// Hands back the shared static array, not a copy, so every caller and instance sees the
    	// same rows, and a change made through one result shows in all others. The array's real
    	// type is String[][] even though the method declares Object[][]. Putting a non-String into
    	// one of its rows therefore throws ArrayStoreException at run time. For example,
    	// getContents()[1][0] is are.you.sure.msg and getContents()[1][1] is its Turkish question.
    	return resourceStrings;
    }
    
}
