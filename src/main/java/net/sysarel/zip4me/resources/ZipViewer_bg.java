/*
 * Supplies Bulgarian user-interface text as a fixed table of key/value rows that a ListResources
 * subclass hands out through getContents. Each row pairs a dotted key naming a label, title or
 * message with its translated string, and the rows appear in ASCII order of their keys. The table
 * is built once when the class loads and is held in a static field, so no state depends on the
 * instance.
 */
package net.sysarel.zip4me.resources;

import unnamed.ListResources;

// Bulgarian language properties
public class ZipViewer_bg extends ListResources 
{
    /**
     * Each inner array has exactly two elements, the key first and the Bulgarian value second. The
     * help topics come in numbered pairs, so help.title.0 through help.title.3 each go with
     * help.messages.0 through help.messages.3, and the help texts separate their paragraphs with
     * "<p>". Some values repeat under different keys: exit.label and quit.label hold the same
     * word, and unzipAllValid.label and zipFileValid.label hold the same sentence. Within a Java
     * string literal the quotes around Fire must stay escaped as \" or the literal ends early.
     */
    private static String[][] contents = 
    {
		{"about.label","За"},
		{"are.you.sure.msg","Ще излезете от приложението. Сигурни ли сте?"},
		{"back.label","Назад"},
		{"bytes.label","Байта"},
		{"cancel.label","Отказ"},
		{"close.label","Затвори"},
		{"compressed.size.label","Размер компресиран:"},
		{"compression.ratio.label","Коефициент на компресия:"},
		{"confirm.label","Потвърди"},
		{"confirm.title","Потвърждение"},
		{"copyright.msg","Copyright 2005 Example Software Ltd. Всички права запазени."},
		{"delete.label","Изтрий файл"},
		{"delete.msg","Ще изтриете файл. Сигурни ли сте?"},
		{"delete.not.allowed.file.msg","Нямате разрешение да изтриете този файл."},
		{"delete.not.allowed.folder.msg","Нямате разрешение да изтриете тази папка."},
		{"distributed.msg","Разпространява се от Sample Distribution Inc."},
		{"error.label","Грешка"},
		{"exit.label","Изход"},
		{"fileLoadError.msg","Файлът не може да бъде зареден."},
		{"fileinfo.label","Информация за файла"},
		{"filename.label","Име на файл:"},
		{"filesize.label","Размер на файл:"},
		{"flat.view.label","Към двуизмерен изглед"},
		{"fullpath.label","Пълен път:"},
		{"help.label","Помощ"},
		{"help.messages.0","Zip форматът е най-популярния формат, използван за компресиране на съдържание (файлове, документи и др.) и за размяната им с други. Всеки ден получаваме чрез пощата или Интернет архиви, които са компресирани с приложения за zip файлове. В един zip архив може да се съхранят произволен брой различни файлове, документи или изображения, а също и да бъдат организирани в някаква файлова структура.<p>Коефициентът на компресия зависи главно от типа на файла, който ще бъде компресиран."},
		{"help.messages.1","В това меню можете да намерите следните опции:<p>Информация за файла: Информация за избрания файл. Можете да получите основна информация за файла или директорията.<p>Разархивирай всички: Декомпресиране на всички файлове.<p>Архивирай: Архивирай избрания файл.<p>Изтрий файл: Можете да изтриете избрания файл.<p>За: Диалог за продукта с номер на версията, ограничена гаранция и URL за връзка.<p>Изход: Можете да излезете от приложението като изберете тази опция.<p>Разархивирай: Декомпресиране на избрания файл.<p>Към двуизмерен изглед: Когато разглеждате отворен zip файл, можете да превключите от дървовиден изглед към двуизмерен.<p>Към дървовиден изглед: Когато разглеждате отворен zip файл, можете да превключите от двуизмерен изглед към дървовиден."},
		{"help.messages.2","По време на разглеждане на файловата система са достъпни следните данни:<p>Име на файл: Пълно име на файл или директория, с наличните разширения.<p>Път: Пълен път до файла или директорията в съществуващата файлова система.<p>Последна промяна: Дата и час на модифициране/създаване на този файл или папка.<p>Размер на файла: Размер на файла, както е съхранен в системата."},
		{"help.messages.3","По време на разглеждане на отворен zip файл можете да натиснете бутон \"Fire\", за да видите следната информация за файла:<p>Пълен път: Път до файла в архива, с пълно име и разширение.<p>Размер компресиран: Размер на файла в байтове в архива, когато е компресиран, например, пространството заемано от този файл.<p>Размер некомпресиран: Размер на файла в байтове, когато е декомпресиран, например, пространството, което ще заема след завършване на процеса на разархивиране.<p>Коефициент на компресия: Съотношение на размера на компресирания и декомпресирания файл. По-голямата стойност показва по-висока степен на компресия.<p>Време на последно изменение: Маркер за дата, на която този файл е бил модифициран/създаден.<p>Тези данни се получават от zip архива."},
		{"help.title.0","За zip формата"},
		{"help.title.1","Меню Опции"},
		{"help.title.2","Информация за файла"},
		{"help.title.3","Информация за файла в ZIP"},
		{"info.title","Информация"},
		{"last.modification.label","Време на последна промяна:"},
		{"lastmodified.label","Последно променен:"},
		{"no.label","Не"},
		{"not.available.label","Не е достъпно"},
		{"not.empty.msg","Директорията не може да бъде изтрита, директорията не е празна!"},
		{"notApplicable.label","Това действие не е приложимо за директория."},
		{"of.label","на"},
		{"ok.label","OK"},
		{"open.label","Отвори"},
		{"openValid.label","Моля, изберете валиден zip файл и натиснете Отвори."},
		{"opening.label","Отваряне на zip файл"},
		{"out.of.memory.event.msg","Няма достатъчно място на устройството. Моля, изтрийте някои файлове и опитайте отново."},
		{"overwrite.msg","Презапис върху файл?"},
		{"path.label","Път:"},
		{"please.wait.msg","Моля, изчакайте..."},
		{"preserve.file.msg","Запазване на пътя до файла?"},
		{"processing.label","Обработване"},
		{"quit.label","Изход"},
		{"select.label","Избор"},
		{"start.label","Старт"},
		{"startunzip.label","Стартиране на процес на разархивиране?"},
		{"tree.view.label","Към дървовиден изглед"},
		{"unable.to.delete.msg","Не мога да изтрия файла."},
		{"uncompressed.size.label","Размер некомпресиран:"},
		{"unzip.all.label","Разархивирай всички"},
		{"unzip.error.msg","Не мога да извадя файла. Файлът е повреден. Процесът е спрян!"},
		{"unzip.finished.label","Готово."},
		{"unzip.folder.data","разархивирано"},
		{"unzip.label","Разархивиране"},
		{"unzip.selected.folder.label","Разархивирай избраната папка"},
		{"unzip.started.msg","Разархивирането започна."},
		{"unzipAllFiles","Разархивирай всички файлове"},
		{"unzipAllValid.label","Моля, изберете друго приложение, за да отворите този файлов формат. MobileZip не може да го обработи."},
		{"unzipSelected.label","Разархивирай избрания файл"},
		{"version.label","Версия"},
		{"yes.label","Да"},
		{"zip.error.msg","Не мога да архивирам файла! Процесът е спрян!"},
		{"zip.file.label","Архивирай файл"},
		{"zip.finished.label","Готово."},
		{"zip.folder.data","архивирано"},
		{"zip.started.msg","Архивирането започна."},
		{"zipFile","Архивирай файлове"},
		{"zipFileValid.label","Моля, изберете друго приложение, за да отворите този файлов формат. MobileZip не може да го обработи."},
		{"zipSelected.label","Архивирай избрания файл"}
	};
    
    
    /**
     * Returns the table under the wider Object[][] type, which Java array covariance allows
     * because String[][] is a subtype of Object[][]. Every call and every instance get the same
     * rows, since the method builds nothing new.
     */
    public Object[][] getContents() 
    {
		// The static array itself is returned rather than a copy, so a change a caller makes to a
		// row is seen by every later caller. Storing a value that is not a String into a row
		// through the Object[][] view would throw ArrayStoreException, because the rows are still
		// String arrays at run time.
		return contents;
    }
}
