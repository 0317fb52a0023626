/*
 * A Swing calculator for exact rational arithmetic: four registers a to d show reduced fractions,
 * each with a truncated decimal beside it. The command line runs semicolon-separated assignments
 * such as "a = b/3 + 1". The exe button runs the line once through exec, and auto repeats it up to
 * the iteration count while no syntax error or impossible calculation occurs. Each right-hand side
 * goes to the shared calculfractions instance, which inserts implicit multiplications, turns the
 * tokens into a postfix list and evaluates it on a stack of numerator/denominator pairs. A
 * register used in an expression is read by re-evaluating its field text, so results written by
 * earlier commands or iterations feed later ones.
 */
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class calcfract extends JFrame implements ActionListener {
	static final long serialVersionUID = 220831L;
	/**
	 * tf[0..3] are the register fields a to d, which are re-parsed whenever an expression names
	 * them; tfd[0..3] only display their decimal value.
	 */
	JTextField tf[], tfd[], lignecmd, tdec, tauto;
	BigInteger zero, un, deux, trois, dix;
	JButton ok, raz, auto;
	boolean erreur, der, dernbr, resval;
	BigInteger pile[], liste[];
	/**
	 * dec is the number of decimal places written to tfd, read from tdec on each exe or auto
	 * press.
	 */
	int npile, nliste, dec;
	/**
	 * errs and calci are written into d and compared on the next run; chiffres includes '.' so a
	 * decimal point counts as part of a number when implicit multiplications are inserted.
	 */
	String errs, calci, abcd, chiffres, lettres;
	/**
	 * A single evaluator shared by every command; its list and stack arrays are kept and reused
	 * between calls.
	 */
	static calculfractions cf;

	private JTextField champnum(String lib, JPanel p) {
		JTextField rc;
		p.add(new JLabel(lib));
		p.add(rc = new JTextField(30));
		return rc;
	}

	/**
	 * Each call adds a new panel to the frame, so the call order fills the six GridLayout rows top
	 * to bottom: a, b, c, d, command line, buttons.
	 */
	private JPanel np() {
		JPanel rc = new JPanel();
		rc.setBackground(Color.lightGray);
		add(rc);
		return rc;
	}

	public calcfract(String lib) {
		super(lib);
		setBackground(Color.lightGray);
		setLayout(new GridLayout(6, 1));
		tf = new JTextField[4];
		tfd = new JTextField[4];
		JPanel pa = np();
		tf[0] = champnum("a =", pa);
		tfd[0] = champnum("~", pa);
		JPanel pb = np();
		tf[1] = champnum("b =", pb);
		tfd[1] = champnum("~", pb);
		JPanel pc = np();
		tf[2] = champnum("c =", pc);
		tfd[2] = champnum("~", pc);
		JPanel pd = np();
		tf[3] = champnum("d =", pd);
		tfd[3] = champnum("~", pd);
		JPanel pcmd = np();
		pcmd.add(new JLabel("ligne de commandes :"));
		pcmd.add(lignecmd = new JTextField(40));
		JPanel pok = np();
		pok.add(raz = new JButton("raz"));
		raz.addActionListener(this);
		pok.add(new JLabel("déc :"));
		pok.add(tdec = new JTextField("2", 2));
		pok.add(ok = new JButton("exe"));
		ok.addActionListener(this);
		pok.add(new JLabel("itérations :"));
		pok.add(tauto = new JTextField("1", 4));
		pok.add(auto = new JButton("auto"));
		auto.addActionListener(this);
		zero = BigInteger.ZERO;
		un = BigInteger.ONE;
		deux = BigInteger.valueOf(2);
		trois = BigInteger.valueOf(3);
		dix = BigInteger.TEN;
		errs = "erreur de syntaxe";
		calci = "calcul impossible ";
		abcd = "abcd";
		lettres = "abcdefghijklmnopqrstuvwxyz";
		chiffres = "0123456789.";
		cf = new calculfractions();
	}

	private void exec() {
		StringTokenizer lcmd = new StringTokenizer(lignecmd.getText(), ";",
				false);
		erreur = false;
		// calculfractions never resets its own erreur, so without this a syntax error from an
		// earlier run would make every later evaluation fail.
		cf.erreur = false;
		resval = true;
		String asc = tf[3].getText(); // d reçoit aussi les messages d'erreur.
		// An expression naming d re-parses d's text, and a leftover message would fail as a syntax
		// error, so the message is removed first.
		if (asc.equals(errs) || asc.equals(calci))
			tf[3].setText("");
		// Commands are separated by ";", each as target = expression; a syntax error stops the
		// loop, and an impossible calculation leaves resval false, which stops auto.
		while (!erreur && lcmd.hasMoreTokens()) { // boucle
																		// principale.
			StringTokenizer st = new StringTokenizer(lcmd.nextToken(), "=",
					false);
			String lv = "", s = "";
			try {
				lv = st.nextToken().trim().toLowerCase();
			} catch (NoSuchElementException e) {
			}
			;
			try {
				// A command with no "=" has no right side and is a syntax error; any text after a
				// second "=" is ignored.
				s = st.nextToken().trim();
			} catch (NoSuchElementException e) {
				erreur = true;
			}
			;
			// The default result carries the error flag, so a failed split reaches the error
			// branch below without evaluating anything.
			res lvr = new res();
			lvr.erreur = erreur;
			if (!erreur)
				lvr = cf.calculfractions(s);
			erreur = lvr.erreur;
			resval &= lvr.resval;
			if (lvr.erreur)
				tf[3].setText(errs);
			else if (!lvr.resval)
				tf[3].setText(calci);
			else {
				BigInteger pn[] = cf.simplifie(lvr.n, lvr.d);
				BigInteger num = pn[0], den = pn[1];
				// The "n / d" form is itself a valid expression, so the register can be re-read
				// exactly by later commands.
				String rc = num.toString();
				if (den.compareTo(un) != 0)
					rc += " / " + den.toString();

				// The target is one of the letters of "abcd"; a result with any other target is
				// computed but not shown.
				int pos = lv.length() == 1 ? abcd.indexOf(lv) : -1;
				if (pos >= 0) {
					tf[pos].setText(rc);
					// BigInteger division truncates toward zero: 1/3 with dec 2 gives 100/3 = 33,
					// shown as 0.33; -2/3 gives -66, shown as -0.66.
					BigInteger e = num.multiply(dix.pow(dec)).divide(den);
					s = (new BigDecimal(e, dec)).toString();
					tfd[pos].setText(s);
				}
			}
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == ok || e.getSource() == auto) { // boutons exe ou auto.
			try {
				// Invalid text keeps the previous dec; writing it back below shows the value
				// actually used.
				dec = Integer.parseInt(tdec.getText());
			} catch (NumberFormatException ex) {
			}
			if (dec < 0)
				dec = 0;
			tdec.setText(Integer.toString(dec));
			if (e.getSource() == ok)
				exec();
			else {
				int cnt=1;
				try {
					// Invalid text leaves the count at 1, and a negative count becomes 0, which
					// runs nothing.
					cnt = Integer.parseInt(tauto.getText());
				} catch (NumberFormatException ex) {
				}
				if (cnt < 0)
					cnt = 0;
				tauto.setText(Integer.toString(cnt));
				// exec resets both flags itself and leaves the state of its last run for the loop
				// test; for example "a = a + 1" with 5 iterations adds 5 to a because each run
				// re-reads a's field.
				erreur = false;
				resval = true;
				int i = 0;
				while (i<cnt && !erreur && resval) {
					exec();
					i ++;
				}
			}
			;
		} else if (e.getSource() == raz) {
			int i;
			// Clears only the registers and their decimals; the command line and both settings
			// stay.
			for (i = 0; i < 4; i++) {
				tf[i].setText("");
				tfd[i].setText("");
			}
		}
	}

	// classe des paramètres de retour
	protected class res {
		boolean erreur, resval; // erreur survenue ou non.
		BigInteger n, d; // résultat ; resval faux si calcul impossible, par ex. 1/0
		/**
		 * A fresh result stands for 0/1 with no error and a possible calculation.
		 */
		public res() {
			resval = true;
			n = zero;
			d = un;
		}
	}

	// classe de calculs sur les fractions
	protected class calculfractions {
		/**
		 * liste is the postfix program: code 0 followed by a literal value, 1 to 4 for registers a
		 * to d, 5 to 7 for abs, ent and frac, 14 and 15 for max and min, and ±20 to ±22 for binary
		 * operators; pile holds numerator/denominator pairs.
		 */
		StringTokenizer st;
		boolean erreur, der, dernbr, resval;
		BigInteger pile[], liste[];
		int npile, nliste;

		// analyse syntaxique
		private void parse() {
			// niv counts the tokens read in this group; niv 0 marks the group's first token, used
			// for unary minus. der starts true for each group.
			int niv = 0;
			der = true;
			while (st.hasMoreTokens()) {
				if (parseToken(niv) == -1)
					break;
				niv++;
			}
		}

		// analyse syntaxique du jeton suivant ; niv : rang du jeton dans le groupe
		private int parseToken(int niv) {
			int rc = -1; // 0 : continuer, -1 : fin du groupe
			String sjeton = "";
			// Blanks come back as tokens and are skipped; if only blanks remain, nothing is added
			// and rc is 0.
			while (st.hasMoreTokens() && (sjeton = st.nextToken().trim()).length() == 0)
				;
			if (sjeton.length() == 0)
				rc = 0;
			else
				try {
					// der false records that the list now ends with an operand's value, not an
					// operator code.
					addListeN(new BigInteger(sjeton));
					rc = 0;
					der = false;

				} catch (NumberFormatException e) {
					String ssjeton = sjeton.toLowerCase();
					try {
						// "1.25" has scale 2, so it becomes 125 and 100 followed by a division,
						// kept exactly and later reduced to 5/4.
						BigDecimal r = new BigDecimal(ssjeton);
						int i = r.scale();
						addListeN(r.movePointRight(i).toBigInteger());
						addListeN(dix.pow(i));
						addListe(-21); // -/
						rc = 0;
						der = false;
					} catch (NumberFormatException ex) {
						if (ssjeton.equals("a")) {
							addListe(1);
							rc = 0;
							der = false;
						} else if (ssjeton.equals("b")) {
							addListe(2);
							rc = 0;
							der = false;
						} else if (ssjeton.equals("c")) {
							addListe(3);
							rc = 0;
							der = false;
						} else if (ssjeton.equals("d")) {
							addListe(4);
							rc = 0;
							der = false;
						} else if (ssjeton.equals("(")) {
							// The nested parse reads up to and consumes the matching ")", so the
							// group's postfix lands inline as one operand.
							parse();
							rc = 0;
						} else if (ssjeton.equals(",")) {
							// A comma also opens a nested group, which is how the second argument
							// of max or min is read.
							parse();
							rc = 0;
						} else if (ssjeton.equals(")")) {
							// rc stays -1 and ends the enclosing parse loop; der false keeps an
							// operator after the group from pulling the group's last operator out
							// as pending.
							der = false;
						} else {
							int i = checkOperator(ssjeton), j, jj, k, l;
							// "-3" at the start of a group becomes 0 3 -, that is 0 - 3.
							if (i == -22 && niv == 0)
								addListeN(zero); // cas du moins unaire, transformé
																// en 0-...
							if (i == 14 || i == 15) { // fonctions deux opérandes.
								parseToken(0); // arguments, puis l'opérateur en
																// postfixe.
								addListe(i); // postfixe
							} else {
								// l'opérande suivant est analysé et l'opérateur
								// placé en postfixe ; les opérateurs précédents
								// moins prioritaires (code plus grand) sont
								// retirés de la liste puis replacés après.
								int icurtk = Math.abs(i); // int valeur empilée de
																					// l'atome parsé.
								j = niv > 0 ? liste[nliste - 1].intValue() : 0; // valeur
																																// empilée
																																// de
																																// l'opérateur
																																// précèdent.
								l = Math.abs(j);
								// With der false the last entry is a literal value even when it is
								// 20 or more, as in "22*3", so it must not be taken for a pending
								// operator.
								if (l < 20 || der == false)
									l = 0;
								jj = 0;
								k = 0;
								// Tracing "2+3*4": the list is 0 2 0 3 22; since 21 < 22 the 22 is
								// removed, 4 and 21 are added, then 22 is put back, giving 0 2 0 3
								// 0 4 21 22. With "2+3*4^5" both 21 and 22 are removed and
								// re-added after 20; at most two pending operators are moved.
								if (icurtk>=20)
								if (icurtk < l)
								{
									nliste --;
									if (nliste>=1)
										jj = liste[nliste-1].intValue();
									k = Math.abs(jj);
									if (k < 20) k = 0;
									if (icurtk < k && k < l)
									{
										nliste --;
									}
								}
								// Parsing the operand sets der false; der is restored and then set
								// true so the list is known to end with an operator code.
								boolean tder = der;
								// A ")" met as the operand returns -1 here and still ends the
								// group.
								rc = parseToken(0);
								addListe(i);
								der = tder;
								if (icurtk>=20)
								{
									if (icurtk < k && k < l)
									{
										addListe(jj);
									}
									if (icurtk < l)
									{
										addListe(j);
									}
								}
								der = true;
							}
						}

					}
				}
			return rc;
		}

		// code de l'opérateur ; erreur si inconnu.
		private int checkOperator(String tk) {
			// An unknown word gets code 0 and marks a syntax error.
			int rc = operatorCode(tk);
			if (rc == 0)
				erreur = true;
			return rc;
		}

		/**
		 * Also called by the implicit-multiplication pass, without raising an error, to recognise
		 * keywords. Among 20 to 22 a smaller absolute code binds tighter, and a negative sign
		 * selects the inverse operation.
		 */
		private int operatorCode(String tk) {
			int rc = 0;
			// 20 : exposant, 21 : multiplication, 22 addition
			if (tk.equals("abs")) // valeur absolue.
				rc = 5;
			else if (tk.equals("ent"))// ent relatif
				rc = 6;
			else if (tk.equals("frac")) // partie fractionnaire en relatif.
				rc = 7;
			else if (tk.equals("max")) // maximum.
				rc = 14;
			else if (tk.equals("min")) // minimum.
				rc = 15;
			else if (tk.equals("^"))
				rc = 20;
			else if (tk.equals("*"))
				rc = 21;
			else if (tk.equals("/"))
				rc = -21;
			else if (tk.equals("+"))
				rc = 22;
			else if (tk.equals("-"))
				rc = -22;
			return rc;
		}

		// ajout d'un élément à la ligne de commande.
		private void addListe(int x) {
			int cur = liste == null ? 0 : liste.length;
			// Grows when fewer than two slots are free, because addListeN writes two entries: the
			// first allocation is 20, then each growth doubles the size.
			if (nliste > cur - 2)
				if (liste == null)
					liste = new BigInteger[20];
				else {
					BigInteger t[] = new BigInteger[cur + cur];
					System.arraycopy(liste, 0, t, 0, liste.length);
					liste = t;
				}
			liste[nliste++] = BigInteger.valueOf(x);
		}

		private void addListeN(BigInteger x) {
			int cur = liste == null ? 0 : liste.length;
			if (nliste > cur - 2)
				if (liste == null)
					liste = new BigInteger[20];
				else {
					BigInteger t[] = new BigInteger[cur + cur];
					System.arraycopy(liste, 0, t, 0, liste.length);
					liste = t;
				}
			liste[nliste++] = zero;
			liste[nliste++] = x;
		}

		// calcule la valeur d'un registre (a à d).
		private BigInteger[] loadRegister(int i) {
			// A separate instance keeps the register's own parse from overwriting st, liste and
			// pile while this list is still being evaluated.
			calculfractions cf = new calculfractions();
			res lvr = cf.calculfractions(tf[i - 1].getText());
			// The register's syntax error or impossible value is carried into the current
			// evaluation.
			erreur = lvr.erreur;
			resval = lvr.resval;
			BigInteger pn[] = new BigInteger[2];
			pn[0] = lvr.n;
			pn[1] = lvr.d;
			return pn;
		}

		// calcul sur le tas d'exécution.
		private void calcul() {
			// len is the list's capacity; each entry pushes at most two stack slots, so twice that
			// is enough.
			int len = liste == null ? 0 : liste.length;
			BigInteger b[], t, u, v1, v2;
			resval = true; // défaut
			if (pile == null || pile.length < len + len)
				pile = new BigInteger[len + len];
			if (liste == null || nliste == 0)
				resval = false;
			else {
				int icurtk = 0, icurtkprec;
				npile = 0;
				while (icurtk < nliste && !erreur && resval) {
					icurtkprec = liste[icurtk++].intValue();
					if (icurtkprec == 0) {
						// A literal becomes the fraction value/1.
						pile[npile++] = liste[icurtk++];
						pile[npile++] = un;
					} else if (icurtkprec > 0 && icurtkprec < 5) {
						b = loadRegister(icurtkprec);
						pile[npile++] = b[0];
						pile[npile++] = b[1];
					} else if (icurtkprec >= 5 && icurtkprec < 14) {
						if (npile == 0)
							erreur = true;
						else {
							BigInteger u1, u2;
							u2 = pile[--npile];
							u1 = pile[--npile];
							// Moving the sign to the numerator keeps denominators positive for the
							// rules below.
							if (u2.compareTo(zero) < 0) { // signe sur dénominateur.
								u2 = u2.negate();
								u1 = u1.negate();
							}
							switch (icurtkprec) {
							case 5: // abs
								u1 = u1.abs();
								break;
							case 6: { // ent
								// ent is the floor: -7/2 gives |-7|/2 = 3, then -(3+1) = -4; 7/2
								// gives 3.
								boolean s = u1.compareTo(zero) < 0;
								boolean nen = false;
								try {
									nen = u1.remainder(u2).compareTo(zero) != 0;
									u1 = u1.abs().divide(u2);
									u2 = un;
								} catch (ArithmeticException e) {
									resval = false;
								}
								;
								if (s && nen)
									u1 = u1.add(un).negate();
								else if (s)
									u1 = u1.negate();
							}
								break;
							case 7: { // frac
								// frac is x minus ent(x): -7/2 gives 7 mod 2 = 1, then 2 - 1, so
								// 1/2.
								boolean s = u1.compareTo(zero) < 0;
								try {
									u1 = u1.abs().remainder(u2);
								} catch (ArithmeticException e) {
									resval = false;
								}
								;
								if (s && u1.compareTo(zero) != 0)
									u1 = u2.subtract(u1);
							}
								break;
							default:
								break;
							}
							pile[npile++] = u1;
							pile[npile++] = u2;
						}
					} else {
						// Fewer than two fractions is a syntax error; continue then leaves the
						// loop because erreur is set.
						if (npile < 4) {
							erreur = true;
							continue;
						}
						// The left fraction u/t stays in place and the right one is popped; the
						// result overwrites the left, so the stack shrinks by one fraction.
						u = pile[npile - 4];
						t = pile[npile - 3];
						v2 = pile[--npile];
						v1 = pile[--npile];
						if (v2.compareTo(zero) < 0) {
							v2 = v2.negate();
							v1 = v1.negate();
						}
						if (t.compareTo(zero) < 0) { // signe sur dénominateur prec.
							t = t.negate();
							u = u.negate();
						}
						switch (icurtkprec) {
						case 14: // max
							// Comparing by cross products is valid only because both denominators
							// were made positive above.
							if (u.multiply(v2).subtract(v1.multiply(t)).compareTo(zero) < 0) {
								u = v1;
								t = v2;
							}
							break;
						case 15: // min
							if (u.multiply(v2).subtract(v1.multiply(t)).compareTo(zero) > 0) {
								u = v1;
								t = v2;
							}
							break;
						case -22: // soustraction
							u = u.multiply(v2).subtract(v1.multiply(t));
							t = t.multiply(v2);
							break;
						case -21: // division
							// A zero divisor marks the calculation impossible and the loop stops
							// after this step.
							resval = v1.compareTo(zero) != 0;
							u = u.multiply(v2);
							t = t.multiply(v1);
							break;
						case 20: // exposant
							// After reduction the exponent must be an integer: 4^(1/2) is
							// impossible, 2^-3 becomes (1/2)^3 = 1/8, and 0^-1 is impossible.
							b = simplifie(u, t);
							u = b[0];
							t = b[1];
							b = simplifie(v1, v2);
							v1 = b[0];
							if (b[1].compareTo(un) != 0)
								resval = false;
							else // exposant négatif.
								if (v1.compareTo(zero) < 0) {
								resval = u.compareTo(zero) != 0;
								v1 = v1.negate();
								b[0] = u;
								u = t;
								t = b[0]; // permuter numérateur et dénominateur.
							}
							;
							try {
								// intValue keeps only the low 32 bits, so a huge exponent can turn
								// negative, and pow then throws, caught as impossible.
								u = u.pow(v1.intValue());
							} catch (ArithmeticException e) {
								resval = false;
							}
							;
							try {
								t = t.pow(v1.intValue());
							} catch (ArithmeticException e) {
								resval = false;
							}
							;
							break;
						case 21: // multiplication
							u = u.multiply(v1);
							t = t.multiply(v2);
							break;
						case 22: // addition
							u = u.multiply(v2).add(v1.multiply(t));
							t = t.multiply(v2);
							break;
						}
						pile[npile - 2] = u;
						pile[npile - 1] = t;
					}
				}
				if (resval) {
					// A complete expression leaves exactly one fraction; anything else is a syntax
					// error.
					if (npile != 2)
						erreur = true;
				}
			}
		}

		// simplification.
		public BigInteger[] simplifie(BigInteger num, BigInteger den) {
			// Example: -6/-4 becomes 6/4, the gcd 2 reduces it to 3/2.
			if (den.compareTo(zero) < 0) {
				den = den.negate();
				num = num.negate();
			}
			BigInteger n = num.gcd(den);
			num = num.divide(n);
			den = den.divide(n);
			return new BigInteger[] { num, den };
		}

		// traitement effectif.
		public res calculfractions(String s) { // splitter
			String a = s.toLowerCase().trim();
			res rc = new res();
			if (a.length() == 0) {
				rc.erreur = true;
			} else {
				// insérer des multiplications implicites : 0 a 0(a 0b a2 --> 0*a
				// 0*b a*2)
				String c = "", l = "";
				// Examples: "2a" gives "2*a", "a 2" gives "a*2", ")(" gives ")*(", "2 3" gives "2
				// *3", and "abs2" gives "abs 2" because abs is a keyword; l gathers the letters of
				// the current word.
				char prec = ' '; // dernier caractère non blanc.
				boolean b = false; // blanc précedent.
				int i = 0;
				while (i < a.length()) {
					char x;
					boolean gd = false, lg = false, chifdrt = false, parouv = false;
					x = a.charAt(i);
					if (x == ' ')
						b = true;
					else {
						boolean cc = chiffres.indexOf(prec) >= 0, ll = lettres.indexOf(prec) >= 0;
						boolean cc2 = chiffres.indexOf(x) >= 0, ll2 = lettres.indexOf(x) >= 0;
						parouv = x == '(';
						boolean cf = prec == ')';
						if (ll)
							l += prec;
						boolean nonop = operatorCode(l) == 0; // mot qui n'est pas un mot clef
						lg = ll && nonop;
						chifdrt = b && cc && cc2;
						gd = cc && (ll2 || parouv);
						gd = gd || (lg && (cc2 || parouv));
						// insérer un *
						if (chifdrt || (b && lg && ll2) || gd
								|| (cf && (cc2 || ll2 || parouv))) {
							c += "*";
						}
						// inserer un blanc
						else if (!nonop && cc2)
							c += " ";
						prec = x;
						b = false;
						// l is kept only while a non-keyword word continues with letters.
						if (!ll2 || !lg)
							l = "";
					}
					c += x;
					i++;
				}
				// Delimiters come back as tokens so operators and parentheses can be parsed.
				st = new StringTokenizer(c, "+-*/^(), ", true);
				nliste = 0;
				parse();
				calcul();
				rc.erreur = erreur;
				if (!rc.erreur) {
					rc.resval = resval;
					if (resval) {
						// The single pair left on the stack is the result, returned reduced with a
						// positive denominator.
						BigInteger[] pn = simplifie(pile[0], pile[1]);
						rc.n = pn[0];
						rc.d = pn[1];
					}
				}
			}
			return rc;
		}
	}

	public static void main(String a[]) {
		calcfract fenetre = new calcfract("calcfract");
		fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		fenetre.setSize(800, 400);
		fenetre.setVisible(true);
	}
}
