package app.telnozo.list;

public class CategoryItem
{
		/**
		 * text holds a file name such as Sad-Telnozo.php, set by CategoryActivity.
		 */
		public int imageRes;
		public String title;
		public String text;
}
