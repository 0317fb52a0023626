/*
 * Tests drive a `calcfract` window the way a user would: they type a command line into `lignecmd`,
 * click `ok` or `auto`, then read the registers. Register `a` is `tf[0]` and `d` is `tf[3]`, which
 * also shows the `errs` and `calci` messages. The `tfd` fields hold the decimal values. Each test
 * gets a new window from `ouvre`, and `ferme` disposes of it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Les tests passent par la fenêtre telle que main la construit : champs remplis, boutons cliqués.
class calcfractTest {
	/**
	 * A new window for each test, so register values never carry from one test to the next.
	 */
	calcfract f;

	@BeforeEach
	void ouvre() {
		f = new calcfract("calcfract");
	}

	@AfterEach
	void ferme() {
		f.dispose();
	}

	private void exe(String cmd) {
		f.lignecmd.setText(cmd);
		// `doClick` fires the button's listeners before it returns, so the fields can be read
		// right away.
		f.ok.doClick();
	}

	// valeur de a après a = expr.
	private String a(String expr) {
		exe("a = " + expr);
		return f.tf[0].getText();
	}

	private void auto(String cmd, int n) {
		f.lignecmd.setText(cmd);
		f.tauto.setText(Integer.toString(n));
		f.auto.doClick();
	}

	@Test
	void exeRunsEachCommandOfTheLine() {
		exe("a = 1/2 + 1/3; b = a * 3");
		assertEquals("5 / 6", f.tf[0].getText());
		assertEquals("0.83", f.tfd[0].getText());
		assertEquals("5 / 2", f.tf[1].getText());
		assertEquals("2.50", f.tfd[1].getText());
	}

	@Test
	void autoRunsTheLineItérationsTimes() {
		f.tf[0].setText("0");
		auto("a = a + 1", 5);
		assertEquals("5", f.tf[0].getText());
	}

	@Test
	void autoStopsAfterThePassThatEndsInAMessage() {
		f.tf[0].setText("3");
		auto("a = a - 1; d = 1/a; c = 2", 5);
		assertEquals("0", f.tf[0].getText());
		assertEquals("2", f.tf[2].getText());
		assertEquals(f.calci, f.tf[3].getText());
		f.tf[0].setText("3");
		auto("a = a - 1; b = 1/a +", 5);
		assertEquals("2", f.tf[0].getText());
		assertEquals(f.errs, f.tf[3].getText());
	}

	@Test
	void razEmptiesRegistersAndDecimals() {
		exe("a = 1; b = 2; c = 3; d = 4");
		f.raz.doClick();
		for (int i = 0; i < 4; i++) {
			assertEquals("", f.tf[i].getText());
			assertEquals("", f.tfd[i].getText());
		}
	}

	@Test
	void décKeepsReadableNonNegativeValues() {
		exe("a = 2/3");
		assertEquals("0.66", f.tfd[0].getText());
		f.tdec.setText("x");
		exe("a = 2/3");
		assertEquals("2", f.tdec.getText());
		assertEquals("0.66", f.tfd[0].getText());
		f.tdec.setText("-3");
		exe("a = 2/3");
		assertEquals("0", f.tdec.getText());
		assertEquals("0", f.tfd[0].getText());
	}

	@Test
	void messagesInD() {
		assertEquals(f.errs, dAfter("a = 1 +"));
		assertEquals(f.errs, dAfter("a 1"));
		assertEquals(f.errs, dAfter("a = b"));
		assertEquals(f.calci, dAfter("a = 1/0"));
		exe("a = 2");
		assertEquals("", f.tf[3].getText());
	}

	private String dAfter(String cmd) {
		exe(cmd);
		return f.tf[3].getText();
	}

	@Test
	void precedenceParenthesesAndUnaryMinus() {
		assertEquals("19", a("1+2*3^2"));
		assertEquals("-4", a("1-2-3"));
		assertEquals("9", a("(1+2)*3"));
		assertEquals("-1 / 2", a("-1/2"));
		assertEquals("-6", a("2*(-3)"));
	}

	@Test
	void decimalsAndImplicitMultiplication() {
		assertEquals("5 / 4", a("1.25"));
		f.tf[1].setText("1 / 3");
		f.tf[2].setText("3");
		// With b = 1/3 and c = 3, c first becomes 1. Then d = (1/3)(1) = 1/3, using the new c.
		exe("a = 2b; c = b c; d = (b)(c)");
		assertEquals("2 / 3", f.tf[0].getText());
		assertEquals("1", f.tf[2].getText());
		assertEquals("1 / 3", f.tf[3].getText());
	}

	@Test
	void entFracAbsOnNegativeFractions() {
		// ent rounds down, so -7/2 gives -4, and frac(-7/2) = -7/2 + 4 = 1/2.
		assertEquals("-4", a("ent(-7/2)"));
		assertEquals("1 / 2", a("frac(-7/2)"));
		assertEquals("7 / 2", a("abs(-7/2)"));
	}

	@Test
	void maxAndMin() {
		assertEquals("1 / 2", a("max(1/3, 1/2)"));
		assertEquals("-1", a("min(-1, 2)"));
	}

	@Test
	void exponentsAndSign() {
		// A negative exponent flips the fraction: (3/2)^2 = 9/4.
		assertEquals("9 / 4", a("(2/3)^-2"));
		assertEquals(f.calci, dAfter("a = 2^(1/2)"));
		assertEquals(f.calci, dAfter("a = 0^-1"));
		assertEquals("2 / 3", a("-4/-6"));
	}
}
